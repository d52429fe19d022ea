package o;

/** The cancel action that a dialog's cancel button runs (o.CancelActionListener): the one set last, if any. */
public final class DialogControllerCancelAction {
    static Runnable action;

    private DialogControllerCancelAction() {
    }

    public static void set(Runnable cancelAction) {
        action = cancelAction;
    }

    public static void execute() {
        Runnable cancelAction = action;
        if (cancelAction != null) {
            cancelAction.run();
        }
    }
}
