package o;

/** A reply of o.RequestClient: whether the server answered 2xx, its status code and the reply read as T (or null). */
public final class RequestResult<T> {
    public final boolean success;
    public final int code;
    public final T body;

    public RequestResult(boolean success, int code, T body) {
        this.success = success;
        this.code = code;
        this.body = body;
    }
}
