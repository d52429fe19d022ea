/*
 * Dialog click listener that ignores the dialog and button index and forwards to
 * SimNumberRecognizer.onDialogClick with the stored recognizer.
 */
package o;

import android.content.DialogInterface;

public final class SimNumberRecognizerResult implements DialogInterface.OnClickListener {
  private SimNumberRecognizer recognizer;

  public SimNumberRecognizerResult(final SimNumberRecognizer recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    SimNumberRecognizer.onDialogClick(recognizer);
  }
}
