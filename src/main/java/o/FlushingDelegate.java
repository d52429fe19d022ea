/*
 * Runs the wrapped call's executor against a fresh empty result, then wipes and releases that
 * scratch result's buffer before returning the executor's own output.
 */
package o;

public final class FlushingDelegate extends NativeCall {
    private NativeCall delegate;

    public FlushingDelegate(NativeCall delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final NativeResult invoke() {
        NativeResult result = NativeResult.create(new char[0]);
        NativeResult output = this.delegate.executor().execute(result, true);
        NativeBuffer buffer = result.buffer;
        byte[] data = buffer.data;
        // clear and drop the buffered bytes, then mark the buffer as closed
        if (data != null) {
            NativeBuffer.clear(data);
            buffer.data = null;
        }
        // The buffer is marked closed even when its data was already null, so it always ends
        // closed.
        buffer.closed = true;
        return output;
    }
}
