package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment that returns the dialog instance when queried with {@link #onCreateDialog(Bundle)}.
 */

public class CancelableDialogFragment extends DialogFragment {
    /**
     * A listener notified on cancel.
     */
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;
    private Dialog createdDialog;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog supplied through forDialog always takes precedence over the placeholder.
        if (dialog != null) {
            return dialog;
        }

        // Reached only without a wrapped dialog; the fragment then stops showing itself as a
        // dialog.
        setShowsDialog(false);

        // Without a wrapped dialog, fall back to an empty placeholder dialog.
        if (createdDialog == null) {
            Context activity = getContext();
            if (activity == null) {
                throw new NullPointerException("null reference");
            }

            // The placeholder is built once and the same instance is returned on later calls.
            createdDialog = new AlertDialog.Builder(activity).create();
        }

        return createdDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is optional, so a cancel without one is silently ignored.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Wrap the given dialog in a new fragment.
     *
     * @param dialog the dialog to display, must not be null
     * @param cancelListener an optional listener notified on cancel
     * @return the fragment holding the dialog
     */
    public static CancelableDialogFragment forDialog(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CancelableDialogFragment dialogFragment = new CancelableDialogFragment();

        if (dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }

        // Clearing the dialog's own listeners leaves the fragment's onCancel as the only cancel
        // path.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragment.dialog = dialog;
        if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
        }
        return dialogFragment;
    }
}
