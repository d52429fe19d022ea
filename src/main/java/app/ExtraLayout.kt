package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view of DetailsBinding's layout: a plain container. */
class ExtraLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
