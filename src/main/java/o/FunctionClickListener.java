/*
 * Adapts a Kotlin Function0 into a dialog click listener; a click on any button of any dialog
 * hands the function to FunctionRunner.run.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    private Function0 function;

    public FunctionClickListener(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FunctionRunner.run(function);
    }
}
