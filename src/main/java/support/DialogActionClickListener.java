/*
 * Adapts a Kotlin Function0 to a dialog click listener: every click, whatever the dialog or
 * button, passes the stored action to DialogActions.run.
 */
package support;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    private Function0 action;

    public DialogActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogActions.run(this.action);
    }
}
