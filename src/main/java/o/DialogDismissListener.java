/*
 * Dialog button listener that passes its stored controller to the static DialogController.dismiss
 * on every click, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    private DialogController controller;

    public DialogDismissListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogController.dismiss(this.controller);
    }
}
