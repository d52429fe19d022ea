package o;

/** Gets the result of a successful fetch from o.NativeSessionCallback. */
public interface FetchResultHandler {
    void onResult(FetchResult result);
}
