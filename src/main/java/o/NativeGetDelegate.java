/*
 * Runs the wrapped call's executor with a fresh empty result, closes that result's buffer, and
 * returns the executor's output instead.
 */
package o;

public final class NativeGetDelegate extends NativeCall {
    private NativeCall delegate;

    public NativeGetDelegate(NativeCall delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final NativeResult invoke() {
        NativeResult result = NativeResult.create(new char[0]);
        NativeResult output = this.delegate.executor().execute(result, true);
        result.buffer.close();
        return output;
    }
}
