package support;

/** The context that support.FilteredResolver resolves against (used only as a type). */
public interface ResolveContext {
}
