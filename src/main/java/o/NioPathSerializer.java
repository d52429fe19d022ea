/*
 * BasicBeanDescription built on hasAnnotation.DEFAULT_INSTANCE; the getAnnotated constructor
 * argument is ignored.
 */
package o;

public final class NioPathSerializer extends BasicBeanDescription {
    private NioPathSerializer() {
        super(hasAnnotation.DEFAULT_INSTANCE);
    }

    NioPathSerializer(getAnnotated getannotated) {
        this();
    }
}
