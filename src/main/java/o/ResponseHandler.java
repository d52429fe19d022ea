package o;

/** A handler that a HandlerRegistry holds (RemoveHandlerTask). */
public interface ResponseHandler {
}
