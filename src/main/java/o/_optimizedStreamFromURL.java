/*
 * Callback interface taking a lifecycle event, a flag and a _decodeBase64Escape.
 */
package o;

public interface _optimizedStreamFromURL {
    void RemoteActionCompatParcelizer(androidx.lifecycle.Lifecycle.Event mediaBrowserCompatCustomActionResultReceiver, boolean z, _decodeBase64Escape _decodebase64escape);
}
