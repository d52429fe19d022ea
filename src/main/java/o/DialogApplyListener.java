/*
 * A dialog button listener that ignores which dialog and which button fired it, and passes its
 * stored DialogAction to DialogAction.apply.
 */
package o;

import android.content.DialogInterface;

public final class DialogApplyListener implements DialogInterface.OnClickListener {
    private DialogAction mAction;

    public DialogApplyListener(DialogAction dialogAction) {
        this.mAction = dialogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogAction.apply(this.mAction);
    }
}
