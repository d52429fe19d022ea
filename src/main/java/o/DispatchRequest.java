package o;

/** A request that an o.RequestDispatcher hands on; used only as a type. */
public interface DispatchRequest {
}
