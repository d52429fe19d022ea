/*
 * Dialog button listener that ignores which dialog and button fired and hands the stored Function0
 * to DialogActions.invoke rather than calling it directly.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SessionReportingCoordinatorExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
  private Function0 function;

  public SessionReportingCoordinatorExternalSyntheticLambda1(final Function0 function) {
    this.function = function;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    DialogActions.invoke(function);
  }
}
