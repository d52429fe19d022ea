package o;

/**
 * Told when its edit dialog's button is clicked (o.EditResultClickListener), or when the view that shows one of its
 * result sources is clicked (o.ClickAction).
 */
public interface EditResultBundle {
    void onDialogClicked();

    void onSourceClicked(ResultSource<?> source);

    static void onSourceClicked(ResultSource<?> source, EditResultBundle bundle) {
        bundle.onSourceClicked(source);
    }

    static void onDialogClicked(EditResultBundle bundle) {
        bundle.onDialogClicked();
    }
}
