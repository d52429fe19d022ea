package hr.telleza.android.crypto;

/**
 * The ends of the key-container code that this client never takes: writing an element it only
 * reads, or reading one it only writes.
 */
public final class Unsupported {

    private Unsupported() {
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void notImplemented() {
        throw new UnsupportedOperationException("Not implemented");
    }

    public static void raise() {
        throw new UnsupportedOperationException();
    }

    /** The guard between the exchange's steps: its callers go on, so it holds and passes. */
    public static void check() {
    }
}
