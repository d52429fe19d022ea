package common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The message dialog of common.showConfirmation: its builder's params make an AlertDialog. */
object MessageDialog {
    class Params(@JvmField val context: Context) {
        @JvmField var message: CharSequence? = null
        @JvmField var positiveButtonText: CharSequence? = null
        @JvmField var positiveButtonListener: DialogInterface.OnClickListener? = null
    }

    class Builder(context: Context) {
        @JvmField val params = Params(context)

        fun create(): Dialog = AlertDialog.Builder(params.context)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
            .create()
    }
}
