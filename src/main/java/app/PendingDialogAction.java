package app;

public interface PendingDialogAction {
    void onConfirm();

    static void confirm(PendingDialogAction action) {
        if (action != null) {
            action.onConfirm();
        }
    }
}
