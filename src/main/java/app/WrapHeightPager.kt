/*
 * A pager whose height follows its tallest page and which ignores a key repeated too soon.
 * onMeasure measures every child itself and then hands the pager an exact height. executeKeyEvent
 * keeps the last accepted key and its time between calls and compares each new event against them.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager as BasePager

class WrapHeightPager : BasePager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Takes the height of the tallest child, each measured without a height limit.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childHeight = if (child != null) {
                // The width spec is taken from the pager's width spec minus horizontal padding and
                // the child's layout width.
                child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, child.layoutParams.width),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                child.measuredHeight
            } else {
                0
            }
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }

        // Heights of 120 and 300 give an EXACTLY spec of 300, which replaces the pager's own
        // height spec; with no children the height becomes 0.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                maxChildHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Stays null until the first key arrives, and only its key code is ever compared.
     */
    private var lastKeyEvent: KeyEvent? = null
    private var lastKeyEventTime = 0L

    // Swallows a repeat of the same key that comes within DOUBLE_CLICK_THRESHOLD milliseconds.
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        if (lastKeyEvent != null &&
            event.keyCode == lastKeyEvent!!.keyCode &&
            lastKeyEventTime + DOUBLE_CLICK_THRESHOLD > System.currentTimeMillis()
        ) {
            return true
        }

        // Only accepted keys refresh the time, so a key sent at 0, 300 and 600 ms is swallowed at
        // 300 but passes at 600.
        lastKeyEventTime = System.currentTimeMillis()
        lastKeyEvent = event
        return super.executeKeyEvent(event)
    }

    companion object {
        private const val DOUBLE_CLICK_THRESHOLD = 500L
    }
}
