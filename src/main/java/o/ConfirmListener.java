/*
 * A dialog click listener that passes its stored provider and token to ConfirmHandler.handle when
 * pressed.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    private InstallerPackageNameProvider provider;
    private ConfirmToken token;

    public ConfirmListener(InstallerPackageNameProvider presenter, ConfirmToken confirm) {
        this.provider = presenter;
        this.token = confirm;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every button of the dialog triggers the same handling.
        ConfirmHandler.handle(this.provider, this.token);
    }
}
