/*
 * Abstract MessageBase whose instances each read an AnnotationMap when they are constructed.
 */
package o;

public abstract class BasicClassIntrospector extends MessageBase {
    protected final AnnotationMap annotationMap = AnnotationMap.read();
}
