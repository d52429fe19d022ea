/*
 * Adapts a no-argument callback to a dialog click listener, ignoring which dialog and button.
 */
package app

import android.content.DialogInterface

class ActionClickListener(private val onPositiveClick: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onPositiveClick.invoke()
    }
}
