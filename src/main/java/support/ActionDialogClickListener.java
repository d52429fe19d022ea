/*
 * Adapts a stored Function0 into a dialog click listener that ignores which button was pressed and
 * hands the function to DialogHelper.runAction.
 */
package support;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    private Function0 action;

    public ActionDialogClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.runAction(action);
    }
}
