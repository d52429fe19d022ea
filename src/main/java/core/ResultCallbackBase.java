package core;

/** A callback that gets a raw result (core.ForwardingResultCallback). */
abstract class ResultCallbackBase {
    public abstract void onRawResult(RawResult rawResult);
}
