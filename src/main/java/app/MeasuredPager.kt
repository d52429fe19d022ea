/*
 * A ViewPager that fits its height to the selected page and ignores touches and horizontal scroll
 * queries, so pages change only from code. The page listener is attached while the pager is in a
 * window. It records the selected position and requests a layout. onMeasure then measures that
 * child against the pager's inner width and measures the pager again with the child's height as an
 * exact height.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager as PagerBase

class MeasuredPager : PagerBase {
    private var currentPage = 0
    private val pageListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Selecting the page already recorded would only trigger a redundant layout pass.
            if (currentPage == position) {
                return
            }
            currentPage = position
            requestLayout()
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageListener)
    }

    override fun onDetachedFromWindow() {
        removeOnPageChangeListener(pageListener)
        // After reattaching, measuring starts again from child 0 until a page is selected.
        currentPage = 0
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The child index is used as the page position; with no child at that index, the first
        // measure result stands.
        val pageView = getChildAt(currentPage) ?: return
        // Example: a width of 400 with 16 padding on each side gives the child 368; a negative
        // result is clamped to 0.
        val pagerWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        pageView.measure(
            MeasureSpec.makeMeasureSpec(pagerWidth.coerceAtLeast(0), MeasureSpec.getMode(widthMeasureSpec)),
            heightMeasureSpec
        )

        // Fit the pager's height to the current page when it has one
        super.onMeasure(
            widthMeasureSpec, pageView.measuredHeight
                .takeIf { it > 0 }
                ?.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) }
                ?: heightMeasureSpec
        )
    }

    /**
     * Returning false from both touch methods means swipes never move the pager.
     */
    override fun onTouchEvent(ev: MotionEvent) = false

    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    override fun canScrollHorizontally(direction: Int) = false
}
