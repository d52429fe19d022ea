/*
 * Callback contract taking two strings and a SourceDispatcher.Callback to pass on.
 */
package support;

public interface SplitSourceListener {
    void dispatch(String first, String second, SourceDispatcher.Callback callback);
}
