package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root of the expanded code scan screen (fragment_adaptive_screen_scan_code_expanded): its views in one column. */
class CascadeScrollBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
