/*
 * Exposes one accessor that yields the NamedSource an implementer holds.
 */
package support;

public interface IncludedSource {
    NamedSource getIncludedSource();
}
