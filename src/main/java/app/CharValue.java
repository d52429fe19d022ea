package app;

/** A hidden value of DelegatingValueProvider: none is made in this build. */
public final class CharValue {
    public final Buffer buffer = new Buffer();

    private CharValue() {
    }

    public static CharValue of(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    public static final class Buffer {
        public void release() {
        }
    }
}
