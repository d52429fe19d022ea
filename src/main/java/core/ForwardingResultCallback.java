/*
 * Receives raw results and passes each one, wrapped in a WrappedResult, to the listener given at
 * construction.
 */
package core;

final class ForwardingResultCallback extends ResultCallbackBase {
    final ResultListener listener;

    ForwardingResultCallback(ResultSource source, ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRawResult(RawResult rawResult) {
        this.listener.onResult(new WrappedResult(rawResult));
    }
}
