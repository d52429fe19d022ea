package support;

/** A value of the support.Encoder chain; the chain is hidden, so no value is made in this build. */
public final class EncodedValue {
    public BufferHolder holder;

    private EncodedValue() {
    }

    public static EncodedValue of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
