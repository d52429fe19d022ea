package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of PIN digit boxes in the PIN screen in a dialog (dialog_pin_modal, id digitsView). */
class PinDigitsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
