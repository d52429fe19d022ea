package core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The thumbnail frame of core.DataBindingBase, a plain container. */
class ThumbnailFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
