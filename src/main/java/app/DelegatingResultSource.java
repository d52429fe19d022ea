/*
 * Builds a result by letting a wrapped ResultSource's configured step fill a fresh buffer, then
 * releases the buffer's pending bytes and marks it finished.
 */
package app;

public final class DelegatingResultSource extends ResultSource {

    private ResultSource source;

    @Override public final ResultBuffer buildResult() {
        ResultBuffer buffer = ResultBuffer.create(new char[]{'z'});
        // The caller gets apply's return value, not buffer itself.
        ResultBuffer result = source.configure().apply(buffer, true);
        BufferState state = buffer.state;
        byte[] pending = state.pending;
        if (pending != null) {
            // hand the pending bytes over and drop the reference
            BufferState.release(pending);
            state.pending = null;
        }
        state.finished = true;
        return result;
    }

    public DelegatingResultSource(ResultSource source) {
        super((byte) 0);
        this.source = source;
    }

}
