package o;

/** The owner of a dialog whose clicks ReflectiveClickListener passes to a hidden handler. */
public interface DialogOwner {
    /** Its dialog's confirm button was clicked (o.ConfirmClickListener). */
    void confirm(ResultCallback callback);

    static void confirm(DialogOwner owner, ResultCallback callback) {
        owner.confirm(callback);
    }
}
