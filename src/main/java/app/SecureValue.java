package app;

/** A hidden value of MarkerNode and ZoneCodec: none is made in this build. */
public final class SecureValue {
    public final Buffer buffer = new Buffer();

    private SecureValue() {
    }

    public static SecureValue fromChars(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    public static final class Buffer {
        public void clear() {
        }
    }
}
