package o;

import android.content.DialogInterface;

public final class CancelActionListener implements DialogInterface.OnClickListener {
    /**
     * Ignores which button was clicked and always runs the cancel action.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogControllerCancelAction.execute();
    }
}
