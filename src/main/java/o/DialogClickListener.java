/*
 * Forwards every dialog click, whatever the dialog or button index, to the static
 * DialogHandler.handleClick with the stored handler.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogHandler handler;

    public DialogClickListener(DialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHandler.handleClick(this.handler);
    }
}
