package o;

/** Hands a request to its handler and a handler's error to its error handler (o.DispatchRunnable runs one hand-over). */
public final class RequestDispatcher {
    public final Handler handler;
    public final ErrorListener errorHandler;

    public RequestDispatcher(Handler handler, ErrorListener errorHandler) {
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    /** Handles a request. */
    public interface Handler {
        void handle(DispatchRequest request);
    }

    /** Told of a request that failed. */
    public interface ErrorListener {
        void onError(DispatchException e);
    }
}
