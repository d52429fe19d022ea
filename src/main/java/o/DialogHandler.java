package o;

/** Handles a click on a dialog's button (o.DialogClickListener). */
public interface DialogHandler {
    void handleClick();

    static void handleClick(DialogHandler handler) {
        handler.handleClick();
    }
}
