/*
 * Adapts a Kotlin Function0 to a dialog click listener, so any button click invokes the stored
 * function, whichever dialog or button fired.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class Pdf417RecognizerTemplateResult implements DialogInterface.OnClickListener {
    private Function0 function;

    public Pdf417RecognizerTemplateResult(Function0 function0) {
        function = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        function.invoke();
    }
}
