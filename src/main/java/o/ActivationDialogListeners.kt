package o

import android.content.DialogInterface

/** "Try again" on the activation's error: the code is typed anew (o.ActivationActivity13). */
internal class PositiveButtonListener(private val activity: ActivationActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = ActivationActivity13.onTryAgainClicked(activity)
}

/** A button that only closes its dialog. */
internal class SimplePositiveButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = ActivationActivity20.noOp()
}

/** The button that ends the activation (o.ActivationActivity20). */
internal class NegativeButtonListener(private val activity: ActivationActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = ActivationActivity20.close(activity)
}
