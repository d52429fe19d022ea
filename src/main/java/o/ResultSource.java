package o;

/**
 * Source that hands its result of type TResult to a registered callback (the generic callback, o.ForwardedCallback;
 * the built o.ResultCallback is the binder callback that takes a Bundle).
 */
public interface ResultSource<TResult> {
    void setCallback(ForwardedCallback<TResult> resultCallback);
}
