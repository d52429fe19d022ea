package o

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The base fragment's message dialog (o.ViewMessage.ShowDialog): the message and OK. */
object DialogHelper {
    fun showDialog(context: Context, messageRes: Int) {
        AlertDialog.Builder(context).setMessage(messageRes).setPositiveButton(android.R.string.ok, null).show()
    }
}
