/*
 * A relative layout that claims touch gestures from its children and answers a release with a
 * click on itself, giving itself a default background when none was set.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class ClickableRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    init {
        // Only a missing background is replaced.
        if (background == null) {
            ViewStyler.setDefaultBackground(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
            MotionEvent.ACTION_DOWN -> return true
        }
        return false
    }
}
