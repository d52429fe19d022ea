package o;

/**
 * Source that hands its result of type TResult to a registered callback.
 */
public interface ResultSource<TResult> {
    void setCallback(ResultCallback<TResult> resultCallback);
}
