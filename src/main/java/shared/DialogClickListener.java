/*
 * Treats every button of the dialog alike, forwarding the click to DialogOwner.handleDialogClick
 * with the stored owner.
 */
package shared;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public DialogClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.handleDialogClick(this.owner);
    }
}
