package o;

/** A value of the o.Expression chain; the chain is hidden, so no value is made in this build. */
public final class ResultBuffer {
    public NodeValue.Handle owner;

    private ResultBuffer() {
    }

    public static ResultBuffer create(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
