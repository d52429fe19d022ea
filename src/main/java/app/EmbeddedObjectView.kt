package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that hosts an embedded view (a map, a web page).
 */
open class EmbeddedObjectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
