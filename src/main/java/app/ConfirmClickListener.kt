/*
 * Dialog button listener that calls applyChoice on the target with the stored flag and false, then
 * runs onConfirm.
 */
package app

import android.content.DialogInterface

class ConfirmClickListener(private val target: ConfirmTarget, private val dialog: Boolean, private val onConfirm: Function0<Unit>) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        this.target.applyChoice(this.dialog, false)
        this.onConfirm.invoke()
    }
}
