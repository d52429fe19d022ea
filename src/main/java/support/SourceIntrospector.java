package support;

/** The introspector that support.NamedSource gives (used only as a type). */
public interface SourceIntrospector {
}
