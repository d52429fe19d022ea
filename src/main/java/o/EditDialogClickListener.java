/*
 * Binds a dialog button to a static handler by capturing the fragment, message and dismiss flag at
 * construction and replaying them on each click. The dialog and button arguments are ignored, so
 * every button using this listener acts alike.
 */
package o;

import android.content.DialogInterface;

public final class EditDialogClickListener implements DialogInterface.OnClickListener {
    private boolean dismissOnClick;
    private CrashlyticsReportSessionApplicationBuilder editFragment;
    private String message;

    public EditDialogClickListener(CrashlyticsReportSessionApplicationBuilder editFragment, String message, boolean dismissOnClick) {
        this.editFragment = editFragment;
        this.message = message;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CrashlyticsReportSessionApplicationBuilder.handleDialogClick(this.editFragment, this.message, this.dismissOnClick);
    }
}
