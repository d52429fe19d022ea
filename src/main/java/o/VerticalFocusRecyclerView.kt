/*
 * A RecyclerView whose focus search gives relative moves a second, vertical attempt when the
 * normal search finds nothing new.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalFocusRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Example: a FOCUS_FORWARD search that returns null or the focused view itself is retried as
     * FOCUS_DOWN, while other directions are retried unchanged. If the retry also yields null, the
     * first result is kept, even when it is the focused view.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        val found = super.focusSearch(focused, direction)
        // Retry relative searches as vertical ones when nothing else was found
        return found?.takeIf { it != focused }
            ?: super.focusSearch(
                focused,
                when (direction) {
                    View.FOCUS_BACKWARD -> View.FOCUS_UP
                    View.FOCUS_FORWARD -> View.FOCUS_DOWN
                    else -> direction
                }
            )
            ?: found
    }
}
