package support

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ProgressBar

/** Makes the progress dialog a screen shows while it loads: a spinner, cancelable or not. */
class ProgressDialogFactory private constructor() {
    fun createDialog(context: Context, cancelable: Boolean): Dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(cancelable)
    }

    companion object {
        fun from(context: Context) = ProgressDialogFactory()
    }
}

/** A dialog button that leaves the PDF viewer. */
class BackNavigationListener(private val fragment: PdfViewerFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PdfViewerFragment.navigateBack(fragment)
    }
}
