/*
 * Holds a single _parseSlowFloat of onEvent values and exposes that same object as a read-only
 * LiveData view through a second field.
 */
package o;

import androidx.lifecycle.LiveData;

public final class NativeSessionFileProvider<T> {
    public final _parseSlowFloat<onEvent<T>> write = new _parseSlowFloat<>();
    public final LiveData<onEvent<T>> MediaBrowserCompatCustomActionResultReceiver = (LiveData) this.write;
}
