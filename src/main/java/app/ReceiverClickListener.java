/*
 * Dialog click listener that ignores which button was pressed and passes its stored owner and
 * receiver to the static DialogOwner.handleClick on every click.
 */
package app;

import android.content.DialogInterface;

public final class ReceiverClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;
    private DialogOwner.Receiver receiver;

    public ReceiverClickListener(DialogOwner owner, DialogOwner.Receiver receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogOwner.handleClick(this.owner, this.receiver);
    }
}
