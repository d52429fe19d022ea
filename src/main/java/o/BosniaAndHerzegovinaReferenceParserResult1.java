/*
 * Dialog click listener that runs an optional Kotlin callback and then dismisses the dialog,
 * whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BosniaAndHerzegovinaReferenceParserResult1 implements DialogInterface.OnClickListener {
    private Function0<Unit> RemoteActionCompatParcelizer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> function0 = this.RemoteActionCompatParcelizer;
        // With a null callback, a click only dismisses the dialog.
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissal comes after the callback, so the callback runs while the dialog is still open;
        // if the callback throws, the dialog is not dismissed.
        dialogInterface.dismiss();
    }

    public BosniaAndHerzegovinaReferenceParserResult1(Function0<Unit> function0) {
        this.RemoteActionCompatParcelizer = function0;
    }
}
