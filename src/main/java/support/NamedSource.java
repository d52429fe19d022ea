/*
 * Extends IncludedSource with a count, collector binding, and annotated and introspector
 * accessors.
 */
package support;

public interface NamedSource extends IncludedSource {

    int getCount();

    void bind(SourceCollector collector);

    AnnotatedSource getAnnotated();

    SourceIntrospector getIntrospector();
}
