/*
 * Passes a new empty result to the wrapped call's executor, then closes that scratch buffer and
 * returns what the executor produced.
 */
package o;

public final class NativeSetDelegate extends NativeCall {
    private NativeCall delegate;

    public NativeSetDelegate(NativeCall delegate) {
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
