package o;

/** Dismisses its dialog when its button is clicked (o.DialogDismissListener). */
public interface DialogController {
    void dismiss();

    static void dismiss(DialogController controller) {
        controller.dismiss();
    }
}
