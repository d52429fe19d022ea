/*
 * Counterpart of DialogApplyListener: it ignores the dialog and the button that fired it, and
 * passes its stored DialogAction to DialogAction.cancel.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    private DialogAction mAction;

    public DialogCancelListener(DialogAction dialogAction) {
        this.mAction = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogAction.cancel(this.mAction);
    }
}
