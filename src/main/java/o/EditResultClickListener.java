package o;

import android.content.DialogInterface;

/**
 * Any dialog button forwards to EditResultBundle.onDialogClicked; the button index is ignored.
 */
public final class EditResultClickListener implements android.content.DialogInterface.OnClickListener {
    private EditResultBundle bundle;

    public EditResultClickListener(EditResultBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditResultBundle.onDialogClicked(this.bundle);
    }
}
