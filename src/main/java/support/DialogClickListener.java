/*
 * Turns a dialog button click into a ResultCallback.dispatch call, using the cancelable flag and
 * callback given at construction.
 */
package support;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    private boolean cancelable;
    private ResultCallback callback;

    public DialogClickListener(boolean cancelable, ResultCallback callback) {
        this.cancelable = cancelable;
        this.callback = callback;
    }

    /* OnClickListener */

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the pressed button index changes what is dispatched.
        ResultCallback.dispatch(cancelable, callback);
    }
}
