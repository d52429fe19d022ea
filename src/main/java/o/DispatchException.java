package o;

/** A request that an o.RequestDispatcher could not hand on. */
public class DispatchException extends Exception {
    public DispatchException(String message) {
        super(message);
    }
}
