package app

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog built from its parts: callers fill [Builder.params] and create the dialog.
 */
object AppDialog {

    /** What the dialog shows: title, message and up to three buttons with their listeners. */
    class Params(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var positiveText: CharSequence? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        var negativeText: CharSequence? = null
        var negativeListener: DialogInterface.OnClickListener? = null
        var neutralText: CharSequence? = null
        var neutralListener: DialogInterface.OnClickListener? = null
        var cancelable: Boolean = true
    }

    class Builder(context: Context) {
        val params = Params(context)

        fun create(): AlertDialog = AlertDialog.Builder(params.context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveText, params.positiveListener)
            .setNegativeButton(params.negativeText, params.negativeListener)
            .setNeutralButton(params.neutralText, params.neutralListener)
            .setCancelable(params.cancelable)
            .create()
    }
}
