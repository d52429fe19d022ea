package o;

/** Told when its edit dialog's button is clicked (o.EditResultClickListener). */
public interface EditResultBundle {
    void onDialogClicked();

    static void onDialogClicked(EditResultBundle bundle) {
        bundle.onDialogClicked();
    }
}
