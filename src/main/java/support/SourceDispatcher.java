package support;

/**
 * Dispatches split source strings.
 */
public interface SourceDispatcher {
    /** What a SplitSourceListener hands the strings on with. Declares no members. */
    interface Callback {
    }
}
