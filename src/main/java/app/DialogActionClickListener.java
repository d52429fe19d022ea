/*
 * Dialog button listener that confirms the pending action it was built with; the dialog and the
 * clicked button index are ignored.
 */
package app;

import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    private PendingDialogAction action;

    public DialogActionClickListener(PendingDialogAction pendingDialogAction) {
        this.action = pendingDialogAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PendingDialogAction.confirm(this.action);
    }
}
