package o;

/** The lifecycle owner that o.ViewComponentHolder gets and sets; used only as a type. */
public interface LifecycleOwnerHandle {
}
