package o

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows [message] with an OK button that runs [onPositiveClick]; nothing without a context. */
fun showMessageDialog(context: Context?, message: String, onPositiveClick: () -> Unit) {
    AlertDialog.Builder(context ?: return)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveClick() }
        .show()
}
