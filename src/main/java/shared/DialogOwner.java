package shared;

/** The owner of a dialog whose buttons all run the same handler (shared.DialogClickListener). */
public abstract class DialogOwner {
    protected abstract void onDialogClick();

    static void handleDialogClick(DialogOwner owner) {
        owner.onDialogClick();
    }
}
