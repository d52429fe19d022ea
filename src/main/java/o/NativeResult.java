package o;

/** A value of the o.NativeCall chain, held in a wipeable buffer; the chain is hidden, so no value is made in this build. */
public final class NativeResult {
    public NativeBuffer buffer;

    private NativeResult() {
    }

    public static NativeResult create(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
