package support;

/** A value of the support.NativeSource chain; the chain is hidden, so no value is made in this build. */
public final class NativeValue {
    public NativeBuffer buffer;

    private NativeValue() {
    }

    public static NativeValue of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
