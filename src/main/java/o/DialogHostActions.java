package o;

import androidx.fragment.app.DialogFragment;

/** What a dialog button does for the adaptive screen shown in that dialog (o.DialogHostClickListener). */
final class DialogHostActions {
    private DialogHostActions() {
    }

    /** Any button closes the dialog that shows the screen. */
    static void onDialogClick(DialogHost host) {
        if (host instanceof DialogFragment) {
            ((DialogFragment) host).dismissAllowingStateLoss();
        }
    }
}
