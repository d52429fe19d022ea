package o;

/** A fetch's result that o.FetchResultCallback hands on; its callers use it only as a type. */
public class FetchResult {
}
