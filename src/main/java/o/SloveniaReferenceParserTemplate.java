/*
 * Dialog click listener that ignores the dialog and button index and passes the stored parser
 * result and string to SloveniaReferenceParserResult1.onDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class SloveniaReferenceParserTemplate implements DialogInterface.OnClickListener {

  private SloveniaReferenceParserResult1 result;
  private String value;

  public SloveniaReferenceParserTemplate(final SloveniaReferenceParserResult1 result, final String value) {
    this.result = result;
    this.value = value;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    SloveniaReferenceParserResult1.onDialogClick(result, value);
  }
}
