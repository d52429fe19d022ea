/*
 * Forwards a click on any dialog button to the static DialogOwner.confirm, passing the owner and
 * callback given at construction.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private DialogOwner owner;
    private ResultCallback callback;

    public ConfirmClickListener(DialogOwner owner,
         ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogOwner.confirm(owner, callback);
    }
}
