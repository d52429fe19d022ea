/*
 * Dialog click listener that calls the stored Function0 on any button press, discarding both its
 * result and the button index.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SimNumberRecognizerTemplateResult implements DialogInterface.OnClickListener {
  private Function0 function;

  public SimNumberRecognizerTemplateResult(final Function0 function) {
    this.function = function;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    function.invoke();
  }
}
