package core;

/** Gets the wrapped results that core.ForwardingResultCallback forwards. */
public interface ResultListener {
    void onResult(WrappedResult result);
}
