package o;

/** Gets the result of a successful fetch from o.FetchResultCallback. */
public interface FetchResultHandler {
    void onResult(FetchResult result);
}
