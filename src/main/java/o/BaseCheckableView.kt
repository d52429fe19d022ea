package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container that o.CzechiaAccountParserTemplateResult makes checkable: a plain frame. */
open class BaseCheckableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
