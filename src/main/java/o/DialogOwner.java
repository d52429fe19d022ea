package o;

/** The owner of a dialog whose clicks ReflectiveClickListener passes to a hidden handler. */
public interface DialogOwner {
}
