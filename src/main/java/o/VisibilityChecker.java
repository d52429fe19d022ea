/*
 * Closeable base whose finalize only enters and leaves the object's monitor.
 */
package o;

import java.io.Closeable;

class VisibilityChecker implements Closeable {
    @Override
    public void finalize() {
        synchronized (this) {
        }
    }

    @Override
    public void close() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
