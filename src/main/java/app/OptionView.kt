package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view of HeaderBindingBase's layout: a plain container. */
class OptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
