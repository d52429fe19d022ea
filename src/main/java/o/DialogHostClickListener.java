package o;

import android.content.DialogInterface;

public final class DialogHostClickListener implements DialogInterface.OnClickListener {
  private DialogHost provider;

  public DialogHostClickListener(DialogHost provider) {
    this.provider = provider;
  }

  /**
   * The dialog and button index are ignored; every click goes to the same provider.
   */
  @Override public final void onClick(DialogInterface dialog, int which) {
    DialogHostActions.onDialogClick(provider);
  }
}
