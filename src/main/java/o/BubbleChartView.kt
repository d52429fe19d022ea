/*
 * Lays out up to four round, selectable text bubbles inside a RelativeLayout, with sizes taken
 * from the values in the assigned chart data. Assigning chartData sorts the items and turns each
 * value into a radius. The largest circle is placed at the left edge, and up to three smaller
 * circles are fitted around it using circle geometry. The group is then shifted to centre it
 * horizontally, and one BubbleView child is added per circle, positioned by its left and top
 * margins. Each BubbleView keeps its Circle so that only touches inside the round shape count.
 * Clicks run the selection rules and report changes through onBubblePressedCallback.
 */
package o

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.AppTextView as ChartTextView
import model.ChartBubbleData as ChartData
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class BubbleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var typeface : Typeface? = null
    /**
     * Pixel sizes read in init; when the view is built without attrs they all stay 0 and typeface
     * stays null.
     */
    private var paddingX = 0f
    private var paddingY = 0f
    private var spacing = 0f
    private var minRadius = 0f
    private var elevation = 0f
    /**
     * Text sizes in px; the chartData setter rounds them to whole pixels for the auto-size
     * configuration.
     */
    private var maxTextSize = 0f
    private var minTextSize = 0f
    private var textSizeStep = 0f

    /**
     * Fallbacks scale with the display: at density 2, paddingX defaults to 48 px and minRadius to
     * 60 px, while text sizes use scaledDensity so they follow the user's font scale.
     */
    init {
        attrs?.let {
            val styleable = context.obtainStyledAttributes(attrs, R.styleable.BubbleChartView, 0, 0)
            styleable?.let {
                val dp = styleable.resources.displayMetrics.density
                val sp = styleable.resources.displayMetrics.scaledDensity
                val fontId = styleable.getResourceId(R.styleable.BubbleChartView_bubbleFont, 0)
                // A resource id of 0 means no font attribute was set, so typeface stays null.
                typeface = if (fontId == 0) null else ResourcesCompat.getFont(context, fontId)
                paddingX = styleable.getDimension(R.styleable.BubbleChartView_bubblePaddingX, 24 * dp)
                paddingY = styleable.getDimension(R.styleable.BubbleChartView_bubblePaddingY, 20 * dp)
                spacing = styleable.getDimension(R.styleable.BubbleChartView_bubbleSpacing, 4 * dp)
                minRadius = styleable.getDimension(R.styleable.BubbleChartView_bubbleMinRadius, 30 * dp)
                elevation = styleable.getDimension(R.styleable.BubbleChartView_bubbleElevation, 10 * dp)
                maxTextSize = styleable.getDimension(R.styleable.BubbleChartView_bubbleMaxTextSize, 15 * sp)
                minTextSize = styleable.getDimension(R.styleable.BubbleChartView_bubbleMinTextSize, 8 * sp)
                textSizeStep = styleable.getDimension(R.styleable.BubbleChartView_bubbleTextSizeStep, sp)
                // Recycled only after every value is read; the TypedArray must not be touched
                // afterwards.
                styleable.recycle()
            }
        }
    }

    /**
     * Receives the bubble key and its new selected state; it is invoked only from applySelection,
     * so clicks report changes but setBubbleSelected does not.
     */
    var onBubblePressedCallback: ((String, Boolean) -> Unit)? = null
    /**
     * The layout uses width and height as they are when data is assigned, and nothing re-runs it
     * on a size change. A null value stores null and requests layout but leaves the existing
     * bubble views in place.
     */
    var chartData: ChartData? = null
        set(value) {
            field = value
            value?.let { data ->
                // sort descending
                data.items = data.items.sortedByDescending { it.value }
                this.removeAllViews()
                val bubbleCount = data.items.size
                // Empty data leaves no children; layout is requested and the setter returns early.
                if (bubbleCount == 0) {
                    requestLayout()
                    return
                }
                val state = BubbleLayoutState()
                val areas = data.items.map { it.value.toFloat() }
                // Square roots make circle area proportional to value: values 100, 25, 25 give
                // radii 10, 5, 5 and proportions 0.5, 0.25, 0.25.
                val radii = areas.map { sqrt(it) }
                val totalRadius = radii.sum()
                val proportions = radii.map { it / totalRadius }
                val bubbles = ArrayList<Circle>(proportions.size) // bubble locations
                // Vertical space left for circles once padding and spacing are taken off both
                // sides.
                val available = height - 2 * paddingY - 2 * spacing
                var maxRadius = available / 2
                // Worked case with available 400, width 600, paddingX 48, spacing 8 and minRadius
                // 60. Then maxPossibleD is min(200, 200) = 200, r1 is clamp(252, 60, 200) = 200,
                // r2 is 100 and is not below 100, so the layout is not flipped. With r3 = 100,
                // maxRadius becomes 200 + min(0, 400 − 416)/2 = 192.
                if (proportions.size >= 3) {
                    val maxPossibleD = min(
                        proportions[0] * available / (proportions[1] + proportions[2]) / 2,
                        available / 2
                    )
                    val r1 = clamp(proportions[0] * (width - 2 * paddingX), minRadius, maxPossibleD)
                    val r2 = clamp(proportions[1] * r1 / proportions[0], minRadius, r1)
                    // Flipped mode is chosen when the first bubble at least equals the next two
                    // combined and the second is small; maxRadius then stays at half the available
                    // height.
                    if (proportions[0] >= (proportions[1] + proportions[2]) &&
                        r2 < available / 4
                    ) {
                        state.flipped = true
                    } else {
                        val r3 = clamp(proportions[2] * r1 / proportions[0], minRadius, r1)
                        maxRadius = maxPossibleD +
                                min(0f, available - (r2 + r3 + spacing) * 2) / 2
                    }
                }
                // In the worked case r = clamp(252, 60, 192) = 192. Before centring, the big
                // circle touches x = 0 and is centred vertically.
                val r = clamp(proportions[0] * (width - 2 * paddingX), minRadius, maxRadius)
                // big circle set (proportion[0] placed)
                bubbles.add(
                    Circle(
                        x = r,
                        y = height / 2f,
                        radius = r
                    )
                )
                // secondary circle 1 (proportion[1])
                if (proportions.size >= 2) {
                    // The secondary radius scales with the big radius by the proportion ratio,
                    // e.g. 0.25 × 192 / 0.5 = 96. It is capped at the big radius and raised to
                    // minRadius.
                    val r2 = clamp(
                        proportions[1] * bubbles[0].radius / proportions[0],
                        minRadius,
                        bubbles[0].radius
                    )
                    // Normally the circle hugs the top padding; when flipped, its lower edge sits
                    // spacing above the centre line.
                    val y2 = when {
                        state.flipped -> height / 2 - (spacing + r2)
                        else -> paddingY + r2
                    }
                    // Centre distance that leaves a gap of twice the spacing between the two
                    // circle edges.
                    val r1d = bubbles[0].radius + spacing + (spacing + r2)
                    // Coefficients of (x − x0)² + (y2 − y0)² = r1d² expanded in x. A solution is
                    // where the horizontal line y = y2 meets the circle of radius r1d around the
                    // big centre, and its x becomes the new centre.
                    val x2l = Geometry.solveQuadratic(
                        1f,
                        -2f * bubbles[0].x,
                        bubbles[0].x * bubbles[0].x +
                                bubbles[0].y * bubbles[0].y - 2f * bubbles[0].y * y2 + y2 * y2 -
                                r1d * r1d
                    )
                    bubbles.add(
                        Circle(
                            x = x2l.x,
                            y = y2,
                            radius = r2
                        )
                    )
                }
                // secondary circle 2 (proportion[2])
                if (proportions.size >= 3) {
                    val r2 = clamp(
                        proportions[2] * bubbles[0].radius / proportions[0],
                        minRadius,
                        bubbles[0].radius
                    )
                    // Mirror of the second circle: below the centre line when flipped, otherwise
                    // against the bottom padding.
                    val y2 = when {
                        state.flipped -> height / 2 + (spacing + r2)
                        else -> height - (paddingY + r2)
                    }
                    val r1d = bubbles[0].radius + spacing + (spacing + r2)
                    val x2l = Geometry.solveQuadratic(
                        1f,
                        -2f * bubbles[0].x,
                        bubbles[0].x * bubbles[0].x +
                                bubbles[0].y * bubbles[0].y - 2f * bubbles[0].y * y2 + y2 * y2 -
                                r1d * r1d
                    )
                    bubbles.add(
                        Circle(
                            x = x2l.x,
                            y = y2,
                            radius = r2
                        )
                    )
                }
                // fourth circle (proportion[3]), touching both secondary circles
                if (proportions.size >= 4) {
                    // Circles overlap only when their centres are closer than the sum of their
                    // radii, so touching circles pass.
                    fun BubbleLayoutState.overlaps(c1: Circle, c2: Circle) =
                        Geometry.distance(
                            Point(c1.x, c1.y),
                            Point(c2.x, c2.y)
                        ) < c1.radius + c2.radius

                    val r2 = clamp(
                        proportions[3] * bubbles[0].radius / proportions[0],
                        minRadius,
                        bubbles[0].radius
                    )
                    // rd2 and rd3 are the centre distances from the second and third circles that
                    // leave the usual double-spacing gap.
                    val rs = r2 + spacing
                    // required distances from the centers of the secondary circles to the new center
                    val rd3 = bubbles[2].radius + spacing + rs
                    val rd2 = bubbles[1].radius + spacing + rs
                    val rd2Sq = rd2 * rd2
                    val y1Sq = bubbles[1].y * bubbles[1].y
                    // k, kx and ky satisfy k + ky·y = kx·(x − x1) along the chord shared by the
                    // circle of radius rd2 around bubble 1 and the circle of radius rd3 around
                    // bubble 2. Substituting this into bubble 1's circle, multiplied by kx², gives
                    // the quadratic in y solved below.
                    val k = bubbles[2].x * bubbles[2].x + bubbles[2].y * bubbles[2].y - rd3 * rd3 + rd2Sq +
                            bubbles[1].x * bubbles[1].x - y1Sq - bubbles[1].x * 2f * bubbles[2].x
                    val ky = (bubbles[1].y - bubbles[2].y) * 2f
                    val kx = (bubbles[2].x - bubbles[1].x) * 2f
                    val kxSq = kx * kx
                    val i4 = Geometry.solveQuadratic(
                        ky * ky + kxSq,
                        k * 2f * ky - kxSq * 2f * bubbles[1].y,
                        k * k - kxSq * rd2Sq + kxSq * y1Sq
                    ).x
                    val dy = bubbles[1].y - i4
                    // Recovers the horizontal offset from bubble 1 at height i4, giving two
                    // mirror-image candidate centres.
                    val dx = sqrt((rd2Sq - dy * dy).toDouble()).toFloat()
                    val i4p1 = Point(dx + bubbles[1].x, i4)
                    val i4p2 = Point(bubbles[1].x - dx, i4)
                    val A = Point(bubbles[1].x, bubbles[1].y)
                    val B = Point(bubbles[2].x, bubbles[2].y)
                    val i4pp1 = Circle(i4p1.x, i4p1.y, rs - spacing)
                    val i4pp2 = Circle(i4p2.x, i4p2.y, rs - spacing)
                    val i4b1 = listOf(bubbles[0], bubbles[1], bubbles[2])
                        .none { state.overlaps(it, i4pp1) }
                    val i4b2 = listOf(bubbles[0], bubbles[1], bubbles[2])
                        .none { state.overlaps(it, i4pp2) }
                    // A candidate that overlaps none of the first three circles is preferred. If
                    // both are clear, the one with the smaller summed distance to the two
                    // secondary centres wins. If the first is not clear, the second is used
                    // without further checks.
                    val x4 = when {
                        i4b1 && i4b2 -> {
                            val d2 = Geometry.distance(A, i4p1) + Geometry.distance(B, i4p1)
                            val d3 = Geometry.distance(A, i4p2) + Geometry.distance(B, i4p2)
                            if (d2 <= d3) i4p1.x else i4p2.x
                        }
                        i4b1 -> i4p1.x
                        else -> i4p2.x
                    }
                    bubbles.add(
                        Circle(
                            x = x4,
                            y = i4,
                            radius = rs - spacing
                        )
                    )
                }

                // centralize chart
                val leftmost = bubbles.minByOrNull { it.x - it.radius }!!
                val rightmost = bubbles.maxByOrNull { it.x + it.radius }!!
                val optimalPadding =
                    (width - (rightmost.x + rightmost.radius - (leftmost.x - leftmost.radius))) / 2
                bubbles.forEach { it.x += optimalPadding }
                // Only as many items as placed circles get a view, at most four.
                data.items.take(bubbles.size).forEachIndexed { index, chartBubble ->
                    val l = bubbles[index]
                    val density = resources.displayMetrics.density
                    BubbleView(context).apply {
                        // The stored Circle is the same object already shifted by the centring
                        // step, so touch tests run in the chart's coordinates.
                        setData(l, chartBubble.key)
                        // Margins put the square's top-left corner at the circle's bounding box.
                        val diameter = l.radius.times(2).roundToInt()
                        this.layoutParams = RelativeLayout.LayoutParams(
                            diameter,
                            diameter
                        ).apply {
                            setMargins(
                                (l.x - l.radius).roundToInt(),
                                (l.y - l.radius).roundToInt(),
                                0,
                                0
                            )
                        }
                        // The oval colour follows the selected state. Color.parseColor throws
                        // IllegalArgumentException on a string it cannot parse. Drawable size
                        // shrinks by the density in px: at density 2, a 192 diameter gives 190.
                        this.background = StateListDrawable().apply {
                            addState(
                                intArrayOf(android.R.attr.state_selected),
                                GradientDrawable().apply {
                                    setColor(Color.parseColor(chartBubble.selectedColor))
                                    shape = GradientDrawable.OVAL
                                    setSize(diameter - density.toInt(), diameter - density.toInt())
                                })
                            addState(
                                intArrayOf(-android.R.attr.state_selected),
                                GradientDrawable().apply {
                                    setColor(Color.parseColor(chartBubble.unselectedColor))
                                    shape = GradientDrawable.OVAL
                                    setSize(diameter - density.toInt(), diameter - density.toInt())
                                })
                        }
                        this.breakStrategy = 1
                        this.hyphenationFrequency = 0
                        this.setTextColor(
                            ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_selected),
                                    intArrayOf(-android.R.attr.state_selected)
                                ),
                                intArrayOf(
                                    Color.parseColor(chartBubble.selectedTextColor),
                                    Color.parseColor(chartBubble.unselectedTextColor)
                                )
                            )
                        )
                        this.text = chartBubble.label
                        // One line per word, up to two: "Food" gets 1, while "Eating out today"
                        // gets 2.
                        this.maxLines = min(
                            chartBubble.label.count { it == ' ' } + 1,
                            2
                        )
                        // Auto-size works in px with the configured sizes rounded; at density 2
                        // the defaults give 16 to 30 px in 2 px steps.
                        this.setAutoSizeTextTypeUniformWithConfiguration(
                            minTextSize.roundToInt(),
                            maxTextSize.roundToInt(),
                            textSizeStep.roundToInt(),
                            TypedValue.COMPLEX_UNIT_PX
                        )
                        this.typeface = this@BubbleChartView.typeface
                        this.ellipsize = TextUtils.TruncateAt.END
                        this.breakStrategy = 0
                        this.hyphenationFrequency = 1
                        this.gravity = Gravity.CENTER
                        // keeps the text inside the square inscribed in the circle
                        val inPadding = (l.radius * (2f - sqrt(2f)) / 2f).roundToInt()
                        this.setPadding(inPadding, inPadding, inPadding, inPadding)
                        this.elevation = this@BubbleChartView.elevation

                        // Walks every BubbleView on each click. An unselected clicked bubble is
                        // selected and reported. A selected clicked bubble is deselected and
                        // reported only while more than maxSelected bubbles (1 by default) are
                        // selected. Other bubbles are silently deselected unless isExclusive is
                        // true.
                        this.setOnClickListener { view ->
                            for (j in 0 until this@BubbleChartView.childCount) {
                                val bubble =
                                    this@BubbleChartView.getChildAt(j) as? BubbleView
                                        ?: continue
                                if (bubble == view && !bubble.isSelected) {
                                    applySelection(bubble, true)
                                } else if (bubble == view && (0 until this@BubbleChartView.childCount)
                                        .count { (this@BubbleChartView.getChildAt(it) as? BubbleView)?.isSelected == true } >
                                    (this@BubbleChartView.chartData?.maxSelected ?: 1)
                                ) {
                                    applySelection(bubble, false)
                                } else if (bubble != view && this@BubbleChartView.chartData?.isExclusive != true) {
                                    bubble.isSelected = false
                                }
                            }

                        }
                    }.also { bubbleView ->
                        this@BubbleChartView.addView(bubbleView)
                    }
                }
            }
            requestLayout()
        }

    /**
     * The low bound is checked first, so when low exceeds high the result is low: clamp(50, 60,
     * 40) gives 60.
     */
    private fun clamp(value: Float, low: Float, high: Float) =
        if (value < low) low else if (value > high) high else value

    /**
     * The callback fires only for bubbles that have a key.
     */
    private fun applySelection(bubble: BubbleView, selected: Boolean) {
        bubble.isSelected = selected
        bubble.key?.let { key ->
            onBubblePressedCallback?.invoke(key, selected)
        }
    }

    /**
     * Changes only the first bubble with a matching key, without invoking the callback; an unknown
     * key changes nothing.
     */
    fun setBubbleSelected(key: String, selected: Boolean) {
        for (j in 0 until childCount) {
            val bubble =
                getChildAt(j) as? BubbleView
                    ?: continue
            if (bubble.key == key) {
                bubble.isSelected = selected
                return
            }
        }
    }

    private inner class BubbleView(context: Context) :
        ChartTextView(context, null, 0) {
        private var bubble: Circle? = null
        /**
         * Largest distance from the circle centre seen during the current gesture; reset on each
         * ACTION_DOWN.
         */
        private var farthestTouch : Float = 0f
        var key : String? = null

        fun setData(circle: Circle, key: String) {
            this.bubble = circle
            this.key = key
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    farthestTouch = 0f
                    // Returning false for a press in the square's corners outside the circle means
                    // this view receives no further events for that gesture.
                    return distanceFromCircle(event.x, event.y) <= (this.bubble?.radius ?: 0f)
                }
                MotionEvent.ACTION_MOVE -> {
                    val radius = this.bubble?.radius ?: 0f
                    val dx = distanceFromCircle(event.x, event.y)
                    this.farthestTouch = max(farthestTouch, dx)
                    return dx <= radius
                }
                MotionEvent.ACTION_UP -> {
                    // Clicks only when no move during the gesture went outside the radius; the up
                    // position itself is not tested.
                    return if (this.farthestTouch <= (this.bubble?.radius ?: 0f)) this.performClick() else false
                }
            }
            return false
        }

        /**
         * Event coordinates are local to the view, so adding the view's x and y moves them into
         * the parent's space where the circle centre lives. Without a circle the distance is
         * Float.MAX_VALUE, so no touch counts as inside.
         */
        private fun distanceFromCircle(px: Float, py: Float) =
            bubble?.let { Geometry.distance(Point(px + x, py + y), Point(it.x, it.y)) } ?: Float.MAX_VALUE

    }

    private class BubbleLayoutState {
        /**
         * When set, the two secondary circles sit just above and below the centre line instead of
         * against the top and bottom padding.
         */
        var flipped = false
    }
}
