/*
 * Draws a row of page dots for a pager, with a rounded pill over the current page that shrinks,
 * grows and cross-fades toward a neighbour while the user drags. Only a window of visibleCount
 * dots, plus up to extraDots on each side, is drawn; when the current page nears an edge of that
 * window, the window moves and the row slides by animating scrollOffset. The view listens to the
 * adapter set in viewPagerWrapper: setPosition, onScrollStateChanged and onPageScrolled update
 * currentPosition, scrollDirection and lastOffset, and onDraw draws from those fields.
 * scrollOffset stays invalid until onMeasure sets it, and onChanged makes it invalid again.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.abs
import hr.telleza.android.jimba.mUCI.sk.R

class DotIndicatorView : View, PagerAdapter.ChangeListener, PagerAdapter.ScrollListener, PagerAdapter.SelectListener {

    /**
     * Setting a new adapter first removes this view as a listener from the old one, so events from
     * the old adapter stop reaching it. An exception from removing the select listener is
     * swallowed, so the swap still finishes. The new adapter is then subscribed, and visibleCount
     * is clamped to its page count.
     */
    var viewPagerWrapper: PagerAdapter<*, *, *, *, *>? = null
        set(value) {
            field?.let {
                it.removeChangeListener(this)
                it.removeScrollListener(this)
                try {
                    it.removeSelectListener(this)
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
            field = value
            value?.let {
                it.addSelectListener(this)
                it.addScrollListener(this)
                it.addChangeListener(this)
                requestLayout()
                invalidate()
                clampVisible()
            }
        }
    /**
     * Last state passed to onScrollStateChanged; drag handling treats SCROLL_STATE_IDLE (0)
     * specially.
     */
    private var scrollState: Int = 0
    private var currentPosition: Int = 0
    /**
     * One of the DIRECTION_* constants. It is picked when a drag starts and kept until the offset
     * settles at 0.
     */
    private var scrollDirection: Int = 0
    /**
     * Set by the slide animation: 1 at its start and 0 at its end. From 100 to 80, a value of 90
     * gives (90-80)/(100-80) = 0.5.
     */
    private var animFraction = 0f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slideOutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * X of dot 0's centre in pixels; every dot and pill position is measured from it. It is
     * INVALID_OFFSET until onMeasure calls startX.
     */
    private var scrollOffset = INVALID_OFFSET
    /**
     * Records which way the window is being shifted; it goes back to TRANSITION_NONE when the
     * slide animation ends.
     */
    private var transition = TRANSITION_NONE
    /**
     * Page offset from the previous onPageScrolled call, from 0 to 1. onDraw uses it for pill
     * widths and alphas, and onPageScrolled compares it with the new offset to detect a reversed
     * drag.
     */
    private var lastOffset = 0f
    private var dotRadius = 0f
    private var dotGap = 0f
    private var visibleCount = 0
    private var extraDots = 0
    /**
     * Dots after the current one are pushed right by pillWidth - 2 * dotRadius so the wider pill
     * fits.
     */
    private var pillWidth: Float = 0f
    private var pillHeight: Float = 0f
    /**
     * windowStart and windowEnd are inclusive indexes of the fully shown dots.
     */
    private var windowStart = 0
    private var windowEnd: Int = 0
    private var animator: ValueAnimator? = null

    /**
     * Horizontal padding is never less than dotGap; startX and the measured width both read these
     * getters.
     */
    override fun getPaddingLeft(): Int {
        return Math.max(super.getPaddingLeft().toFloat(), this.dotGap).toInt()
    }

    override fun getPaddingRight(): Int {
        return Math.max(super.getPaddingRight().toFloat(), this.dotGap).toInt()
    }

    /**
     * Nothing is drawn with fewer than two pages.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = this.viewPagerWrapper ?: return
        val dotCount = adapter.count()
        if (dotCount == 0 || dotCount == 1) return
        // The extra 1f matches the 2 * (1 + dotRadius) height that onMeasure reserves.
        val dotCy = paddingTop + dotRadius + 1f
        // A dot colour with zero alpha skips the dot loop; only the pill is drawn.
        if (dotPaint.alpha != 0) {
            for (i in 0 until dotCount) {
                // Only the window plus extraDots on each side is drawn: window 3..7 with extraDots
                // 1 draws dots 2..8.
                if (i < windowStart - extraDots) continue
                if (i > windowEnd + extraDots) break
                // With dotRadius 4 and pillWidth 32, a dot after the pill moves 24 px right. The
                // current dot moves too while dragging left, because the pill is then drawn to its
                // left.
                val offset =
                    if (i > currentPosition || i == currentPosition && scrollDirection == DIRECTION_LEFT) pillWidth - 2 * dotRadius else 0f
                // Dot pitch is 2 * dotRadius + dotGap, so dot i sits i pitches from scrollOffset.
                val dotCx = scrollOffset + i * (2 * dotRadius + dotGap) + offset
                if (dotCx < 0 || dotCx > width) continue
                var r = dotRadius
                // A dot at either end of the window that is more than one page from the current
                // page is drawn at half radius.
                if (abs(i - currentPosition) > 1 && isInRange(
                        i,
                        1,
                        (viewPagerWrapper?.count() ?: 0) - 1,
                        true,
                        false
                    ) && (i == windowStart || i == windowEnd)
                )
                    r /= 2f
                canvas.drawCircle(dotCx, dotCy, r, dotPaint)
            }
        }
        val slideOutAlpha: Float
        val slideOutX2: Float
        val slideOutX1: Float
        val slideInAlpha: Float
        val slideInX2: Float
        val slideInX1: Float
        // While dragging, two pills are drawn: a slide-in pill at the current spot and a slide-out
        // pill one pitch away. Their widths and alphas trade off through lastOffset.
        val showSlideOut = when (scrollDirection) {
            // The slide-in pill is anchored on its right edge and grows leftward with lastOffset;
            // the slide-out pill sits one pitch to the left and holds the rest. At 0.75 the
            // slide-in pill gets 75% width and alpha 191, the slide-out pill 25% and alpha 63.
            DIRECTION_LEFT -> {
                slideInAlpha = lastOffset
                slideOutAlpha = 1f - slideInAlpha
                val startPos = scrollOffset + currentPosition * (2 * dotRadius + dotGap) - dotRadius
                slideInX2 = startPos + pillWidth
                slideInX1 = slideInX2 - (pillWidth * lastOffset)
                slideOutX1 = startPos - dotGap - 2 * dotRadius
                slideOutX2 = slideOutX1 + (pillWidth * slideOutAlpha)
                true
            }

            // Mirror of the left case: the slide-in pill is anchored on its left edge with 1 -
            // lastOffset of the width, and the slide-out pill ends one pitch past the pill's right
            // edge.
            DIRECTION_RIGHT -> {
                slideOutAlpha = lastOffset
                slideInAlpha = 1f - slideOutAlpha
                val startPos =
                    scrollOffset + currentPosition * (2 * dotRadius + dotGap) - dotRadius
                slideInX1 = startPos
                slideInX2 = slideInX1 + (pillWidth * slideInAlpha)
                slideOutX2 = startPos + pillWidth + dotGap + 2 * dotRadius
                slideOutX1 = slideOutX2 - (pillWidth * lastOffset)
                true
            }

            else -> {
                val startPos =
                    scrollOffset + currentPosition * (2 * dotRadius + dotGap) - dotRadius
                slideOutAlpha = 0f
                slideInAlpha = 1f
                slideInX1 = startPos
                slideInX2 = startPos + pillWidth
                slideOutX1 = 0f
                slideOutX2 = 0f
                false
            }
        }
        // Converts the 0..1 fraction into the paint's 0..255 alpha.
        slidePaint.alpha = (slideInAlpha * 255f).toInt()
        val slideHH = pillHeight / 2f
        canvas.drawRoundRect(
            slideInX1, dotCy + slideHH, slideInX2,
            dotCy - slideHH, dotRadius, dotRadius, slidePaint
        )
        if (showSlideOut) {
            slideOutPaint.alpha = (slideOutAlpha * 255f).toInt()
            val slideOutHH = pillHeight / 2f
            canvas.drawRoundRect(
                slideOutX1, dotCy + slideOutHH, slideOutX2,
                dotCy - slideOutHH, dotRadius, dotRadius, slideOutPaint
            )
        }
    }

    /**
     * Invalidating scrollOffset makes the next onMeasure recompute it from startX.
     */
    override fun onChanged() {
        scrollOffset = INVALID_OFFSET
        requestLayout()
        invalidate()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // In the layout editor no attributes are read, so every size stays 0.
        if (isInEditMode) return
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DotIndicatorView,
            defStyle, 0
        )
        dotPaint.style = Paint.Style.FILL
        // A missing colour reads as 0, which is fully transparent; for dotColor this makes onDraw
        // skip the dots.
        dotPaint.color = typedArray.getColor(R.styleable.DotIndicatorView_dotColor, 0)
        slidePaint.style = Paint.Style.FILL
        slidePaint.color = typedArray.getColor(R.styleable.DotIndicatorView_selectedDotColor, 0)
        slideOutPaint.color = typedArray.getColor(R.styleable.DotIndicatorView_selectedDotColor, 0)
        dotRadius = typedArray.getDimension(R.styleable.DotIndicatorView_dotRadius, 0f)
        dotGap = typedArray.getDimension(R.styleable.DotIndicatorView_dotSpacing, 0f)
        visibleCount = typedArray.getInteger(R.styleable.DotIndicatorView_visibleDotCount, 0)
        extraDots = typedArray.getInteger(R.styleable.DotIndicatorView_extraDotCount, 0)
        // The pill width defaults to 32 dp, converted to pixels with the display density.
        pillWidth = typedArray.getDimension(7, TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32f,
            context.resources.displayMetrics
        ))
        // The pill height defaults to the dot diameter.
        pillHeight = typedArray.getDimension(R.styleable.DotIndicatorView_selectedDotHeight, 2 * dotRadius)
        typedArray.recycle()
        windowStart = 0
        // With visibleCount 0 this leaves an empty window ending at -1.
        windowEnd = visibleCount - 1
    }

    /**
     * Shrinks visibleCount to the page count: 3 pages with visibleCount 5 give visibleCount 3 and
     * windowEnd min(4, 2) = 2. With no adapter both drop to 0 and -1.
     */
    private fun clampVisible() {
        visibleCount = Math.min(visibleCount, viewPagerWrapper?.count() ?: 0)
        windowEnd = Math.min(windowEnd, visibleCount - 1)
    }

    /**
     * A running animation is ended first, so its end listener snaps scrollOffset to its own target
     * before the new animation starts from there. Each frame writes the integer value into
     * scrollOffset; on end, scrollOffset is set exactly to toPos.
     */
    private fun animateTo(fromPos: Int, toPos: Int) {
        animator?.let { if (it.isRunning) it.end() }
        animator = ValueAnimator.ofInt(fromPos, toPos).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                val value = anim.animatedValue as Int
                animFraction = (value - toPos).toFloat() / (fromPos - toPos)
                scrollOffset = value
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    transition = TRANSITION_NONE
                    scrollOffset = toPos
                    animFraction = 0f
                    invalidate()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Re-centres the window once the current page is closer than visibleCount / 2 to either end.
     * With 10 pages, visibleCount 5, window 0..4 and current 3: 4 - 3 < 2, so windowEnd becomes
     * min(5, 9) = 5 and windowStart becomes 1.
     */
    private fun updateWindow() {
        viewPagerWrapper?.count()
        if (windowEnd - currentPosition < visibleCount / 2) {
            windowEnd = Math.min(currentPosition + visibleCount / 2, (viewPagerWrapper?.count() ?: 0) - 1)
            windowStart = windowEnd - (visibleCount - 1)
        } else if (currentPosition - windowStart < visibleCount / 2) {
            windowStart = Math.max(currentPosition - visibleCount / 2, 0)
            windowEnd = windowStart + visibleCount - 1
        }
        adjustOffset(windowStart, windowEnd)
    }

    /**
     * The old window is kept so adjustOffset can shift the row if the new page lay outside it.
     */
    private fun moveTo(position: Int) {
        val startPrev = windowStart
        val endPrev = windowEnd
        currentPosition = position
        updateWindow()
        adjustOffset(startPrev, endPrev)
        invalidate()
    }

    /**
     * Moves the row only when currentPosition lies outside the given window: by the dots skipped
     * plus one pill width. With pitch 16 and pillWidth 32, current 9 and endPrev 4 subtract 3 * 16
     * + 32 = 80; current 2 and startPrev 5 add 3 * 16 + 32 = 80.
     */
    private fun adjustOffset(startPrev: Int, endPrev: Int) {
        if (currentPosition in startPrev..endPrev) return
        if (currentPosition < startPrev) {
            scrollOffset += ((startPrev - currentPosition).toFloat() *
                (dotGap + 2 * dotRadius) * 1f).toInt() +
                pillWidth.toInt()
        } else {
            scrollOffset -= (
                (currentPosition - endPrev - 1).toFloat() * (dotGap + 2 * dotRadius)
            ).toInt() + pillWidth.toInt()
        }
    }

    /**
     * Unless the width is exact, it covers the window's dots, one pill and the extra dots. With 10
     * pages, visibleCount 5, extraDots 1, radius 4, gap 8 and padding 8: 16 + 32 + 32 + 32 = 112,
     * plus 8 + 0 + (20 - 12) = 128.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        if (wSpecMode != MeasureSpec.EXACTLY) {
            viewPagerWrapper?.let {
                val count = Math.min(it.count(), visibleCount)
                var extraCount = extraCount()
                var width = (paddingLeft + paddingRight).toFloat()
                width += (count - 1).toFloat() * 2f * dotRadius +
                    (count - 1).toFloat() * dotGap + pillWidth
                if (extraCount > 0) {
                    width += extraCount.toFloat() * dotRadius * 2f +
                        (extraCount - 1).toFloat() * dotGap +
                        startX() - (paddingLeft + dotRadius.toInt()).toFloat()
                }
                val measured = width.toInt()
                wSpecSize = if (wSpecMode == MeasureSpec.AT_MOST) Math.min(measured, wSpecSize) else measured
            }
        }
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        if (hSpecMode != MeasureSpec.EXACTLY) {
            val measured = (2 * (1 + dotRadius) + paddingTop + paddingBottom).toInt()
            hSpecSize = if (hSpecMode == MeasureSpec.AT_MOST) Math.min(measured, hSpecSize) else measured
        }
        setMeasuredDimension(wSpecSize, hSpecSize)
        // scrollOffset gets its starting value only after the first measure.
        if (scrollOffset == INVALID_OFFSET) scrollOffset = startX()
    }

    /**
     * X of dot 0's centre. When there are more pages than visibleCount, it moves right to leave
     * room for extraCount dots on the left.
     */
    private fun startX(): Int {
        var x = paddingLeft + dotRadius.toInt()
        if ((viewPagerWrapper?.count() ?: 0) <= visibleCount) return x
        val extraCount = extraCount()
        if (extraCount != 0) {
            x = (x + extraCount.toFloat() * dotRadius * 2 + (extraCount - 1) * dotGap).toInt()
        }
        return x
    }

    /**
     * Caps extraDots to the pages beyond visibleCount. It goes negative when there are fewer pages
     * than visibleCount; onMeasure ignores values below 1, and startX returns before using it.
     */
    private fun extraCount(): Int {
        var extraCount = extraDots
        if ((viewPagerWrapper?.count() ?: 0) < visibleCount + extraCount) {
            extraCount = (viewPagerWrapper?.count() ?: 0) - visibleCount
        }
        return extraCount
    }

    /**
     * Ignored while the user is scrolling. While scrollOffset is still INVALID_OFFSET,
     * adjustOffset would add to Int.MIN_VALUE, so the same steps as moveTo are posted to run
     * later.
     */
    override fun setPosition(position: Int) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if (scrollOffset == INVALID_OFFSET) {
                post {
                    currentPosition = position
                    val startPrev = windowStart
                    val endPrev = windowEnd
                    updateWindow()
                    adjustOffset(startPrev, endPrev)
                    invalidate()
                }
            } else {
                moveTo(position)
            }
        }
    }

    /**
     * On idle, the drag state is cleared and currentPosition is re-read from the adapter, so the
     * pill settles on the page that was actually selected.
     */
    override fun onScrollStateChanged(state: Int) {
        scrollState = state
        if (state == SCROLL_STATE_IDLE) {
            this.lastOffset = 0f
            currentPosition = viewPagerWrapper?.currentItem() ?: currentPosition
            scrollDirection = DIRECTION_NONE
            invalidate()
        }
    }

    /**
     * Tracks a drag: fixes the direction at its start, follows the offset, and slides the window
     * when the pill passes the halfway point near an edge.
     */
    override fun onPageScrolled(position: Int, offset: Float) {
        var position = position
        var offset = offset
        val adapterPosition = viewPagerWrapper?.currentItem() ?: currentPosition
        var direction: Int
        // When idle, offsets within 0.002 of a page boundary count as settled and are folded into
        // the page they settle on.
        if (scrollState == SCROLL_STATE_IDLE && isInRange(offset, 0.998f, 1f, true, true)) {
            offset = 0f
            direction = DIRECTION_NONE
            position++
        } else if (scrollState == SCROLL_STATE_IDLE && isInRange(
                offset,
                0f,
                0.002f,
                false,
                true
            )
        ) {
            offset = 0f
            direction = DIRECTION_NONE
        } else {
            direction = scrollDirection
        }
        // A jump of more than one page, such as a programmatic change, snaps straight to the
        // adapter's item with no drag animation.
        if (viewPagerWrapper != null && abs(adapterPosition - position) > 1) {
            moveTo(viewPagerWrapper!!.currentItem())
            return
        }
        viewPagerWrapper?.currentItem()
        // At offset 0 the page has settled, so the adapter's item becomes current.
        if (offset == 0f) {
            currentPosition = adapterPosition
            direction = DIRECTION_NONE
        } else if (scrollDirection == DIRECTION_NONE && offset - 0.5f > 0) {
            direction = DIRECTION_LEFT
        } else if (scrollDirection == DIRECTION_NONE && offset - 0.5f < 0) {
            direction = DIRECTION_RIGHT
        } else if (scrollDirection == DIRECTION_RIGHT && position > currentPosition && this.lastOffset > offset) {
            currentPosition = adapterPosition
        } else if (scrollDirection == DIRECTION_LEFT && position < currentPosition && this.lastOffset < offset) {
            currentPosition = adapterPosition
        }
        scrollDirection = direction
        this.lastOffset = offset
        val positionForDraw = currentPosition
        // Same page as current: past halfway toward the next page, with the window's end close and
        // pages left beyond it, the row slides one pitch left (for example, from 100 to 84 with
        // pitch 16).
        if (position == positionForDraw) {
            if (offset >= 0.5f && positionForDraw + 1 < (viewPagerWrapper?.count() ?: 0)) {
                if (windowEnd - currentPosition < visibleCount / 2 && windowEnd < (viewPagerWrapper?.count() ?: 0) - 1) {
                    transition = TRANSITION_RIGHT
                    updateWindow()
                    invalidate()
                    animator?.let { if (it.isRunning) it.end() }
                    val from = scrollOffset
                    animateTo(from, (from - (dotGap + 2 * dotRadius)).toInt())
                    return
                }
                transition = TRANSITION_NONE
                invalidate()
                return
            }
            invalidate()
            return
        }
        // Dragging toward an earlier page near the window's start slides the row right. The shift
        // doubles when position equals count - visibleCount / 2: with 10 pages and visibleCount 5,
        // position 8 moves 32 px instead of 16.
        if (position < positionForDraw && offset <= 0.5f) {
            if (positionForDraw - windowStart < visibleCount / 2 && windowStart > 0) {
                transition = TRANSITION_LEFT
                updateWindow()
                invalidate()
                var multiplier = 1
                if (position == (viewPagerWrapper?.count() ?: 0) - visibleCount / 2) {
                    multiplier = 2
                }
                animator?.let { if (it.isRunning) it.end() }
                val from = scrollOffset
                animateTo(
                    from,
                    (from + (dotGap + 2 * dotRadius) * multiplier).toInt()
                )
                return
            }
            transition = TRANSITION_NONE
            invalidate()
            return
        }
        if (position > positionForDraw && offset <= 0.5f) {
            if (positionForDraw - windowStart < visibleCount / 2 && windowStart > 0) {
                transition = TRANSITION_RIGHT
                updateWindow()
                invalidate()
                animator?.let { if (it.isRunning) it.end() }
                val from = scrollOffset
                animateTo(from, (from - (dotGap + 2 * dotRadius)).toInt())
                return
            }
            transition = TRANSITION_NONE
            invalidate()
            return
        }
        invalidate()
    }

    /**
     * After the data changes, the window size, window bounds and current page are clamped to the
     * new page count, then scrollOffset is rebuilt. The rebuild starts from startX and moves back
     * one pitch for each dot the window end lies past visibleCount - 1, and one more pitch when at
     * most one page lies beyond visibleCount.
     */
    override fun onDataSetChanged() {
        clampVisible()
        if (visibleCount != windowEnd - windowStart + 1) {
            windowStart = currentPosition
            windowEnd = windowStart + visibleCount - 1
        }
        if (viewPagerWrapper != null && viewPagerWrapper!!.count() != 0 && windowEnd > viewPagerWrapper!!.count() - 1) {
            if (viewPagerWrapper!!.count() > visibleCount) {
                windowEnd = viewPagerWrapper!!.count() - 1
                windowStart = windowEnd - (visibleCount - 1)
            } else {
                windowEnd = visibleCount - 1
                windowStart = 0
            }
        }
        if (currentPosition >= (viewPagerWrapper?.count() ?: 0) &&
            viewPagerWrapper != null && viewPagerWrapper!!.count() != 0) {
            currentPosition = viewPagerWrapper!!.count() - 1
        }
        if (scrollOffset != INVALID_OFFSET) {
            var right = startX()
            if (scrollOffset != right) {
                if (windowEnd > visibleCount - 1) {
                    right -= ((windowEnd - (visibleCount - 1)).toFloat() * (dotGap + 2 * dotRadius)).toInt()
                    if ((viewPagerWrapper?.count() ?: 0) - visibleCount <= 1) {
                        right -= (dotGap + 2 * dotRadius).toInt()
                    }
                }
                scrollOffset = right
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * The direction and transition constants are only compared for equality; SCROLL_STATE_IDLE is
     * compared with the state passed to onScrollStateChanged.
     */
    companion object {
        private const val DIRECTION_LEFT = 1000
        private const val DIRECTION_NONE = 0
        private const val DIRECTION_RIGHT = 1001
        private const val INVALID_OFFSET = Int.MIN_VALUE
        private const val SCROLL_STATE_IDLE = 0
        private const val TRANSITION_LEFT = 2001
        private const val TRANSITION_NONE = 2002
        private const val TRANSITION_RIGHT = 2000
    }
}
