package o;

/** A value of the o.NativeSet chain; the chain is hidden, so no value is made in this build. */
public final class NativeValue {
    public NodeValue.Handle handle;

    private NativeValue() {
    }

    public static NativeValue of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
