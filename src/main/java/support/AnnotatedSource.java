package support;

/** The annotated source that support.NamedSource gives (used only as a type). */
public interface AnnotatedSource {
}
