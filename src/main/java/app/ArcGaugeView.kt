/*
 * Draws a half-circle gauge on a software layer: a track, a gradient progress arc over it, and
 * three text labels painted by hand instead of being added as child views. setData turns the value
 * into a sweep angle, rebuilds colours and labels, drops the cached gradient and requests layout.
 * onLayout then recomputes the arc rectangle and creates a new SweepGradient, and onDraw paints
 * from that cached state. onMeasure derives the height from the radius, the stroke and the min
 * label, so labels set before a measure pass change the view height.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R
import o.bindText
import o.MarkupSource as UiText
import support.ChartPipeData as GaugeData
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import kotlin.math.min

/**
 * Semicircular progress gauge with a gradient arc, a value label above the centre
 * and min/max labels under both ends of the arc.
 */
class ArcGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * progress is read as a percentage of this value, so 100 gives a 180-degree sweep.
     */
    private val progressMax = 100
    private var progress = 0

    private val arcRect = RectF()
    private var radius = 0f
    private var verticalOffset = 0f
    private var sideInset = 0f
    private var labelGap = 0f
    /**
     * Degrees of arc for the current progress, set by setData; onDraw uses it for the sweep and
     * onLayout uses it for the gradient stop positions.
     */
    private var sweepAngle = 0f
    private var gradientColors = intArrayOf()

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint: Paint
    private val gradientMatrix = Matrix()
    /**
     * Cached shader; null means onLayout must rebuild it from the current colours and sweep, and
     * setData forces that by clearing it.
     */
    private var sweepGradient: SweepGradient? = null

    /**
     * These are standalone views that createLabel measures and lays out once and onDraw draws;
     * they are never attached to the hierarchy and stay null until setData supplies text.
     */
    private var minLabel: AppTextView? = null
    private var maxLabel: AppTextView? = null
    private var valueLabel: AppTextView? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Without this a plain View may skip onDraw.
        setWillNotDraw(false)
        val density = context.resources.displayMetrics.density
        labelGap = resources.getDimension(R.dimen.chart_gauge_label_gap)
        sideInset = resources.getDimension(R.dimen.chart_gauge_side_inset)
        // Radius and offset are dp values converted to pixels, so at density 2 the radius is
        // 220px.
        radius = 110f * density
        verticalOffset = 20f * density
        gradientColors = intArrayOf(
            Color.parseColor("#00AFD0"),
            Color.parseColor("#48EA65"),
        )
        arcPaint.strokeWidth = 16f * density
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.style = Paint.Style.STROKE
        // The track copies the fully configured arc paint and only changes its colour.
        trackPaint = Paint(arcPaint)
        trackPaint.color = Color.parseColor("#4DE5E5E5")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = arcRect.centerX()
        val centerY = arcRect.centerY()

        // Both arcs start at 184 degrees, 4 past the left horizontal, and the track's 172-degree
        // sweep stops 4 short of the right. The progress arc is trimmed by 8 to match: progress 50
        // gives a 90-degree sweep and draws 82, and full progress draws 172.
        canvas.drawArc(arcRect, 184f, 172f, false, trackPaint)
        // At zero no arc is drawn; setData raises small positive sweeps to 10, which still draws 2
        // degrees here.
        if (progress > 0) {
            canvas.drawArc(arcRect, 184f, sweepAngle - 8f, false, arcPaint)
        }

        valueLabel?.let { label ->
            canvas.save()
            // Moves to a point above the arc centre by half the offset plus half the gap, then
            // back by half the label size so the label is centred on that point.
            canvas.translate(centerX, centerY - verticalOffset / 2f - labelGap / 2f)
            canvas.translate(-label.width / 2f, -label.height / 2f)
            label.draw(canvas)
            canvas.restore()
        }

        minLabel?.let { label ->
            canvas.save()
            val half = label.width / 2
            // Centres the label under the arc's left end but never lets its left edge go past
            // sideInset.
            val left = if (arcRect.left - half < sideInset) sideInset else arcRect.left - half
            canvas.translate(left, centerY + labelGap)
            label.draw(canvas)
            canvas.restore()
        }

        maxLabel?.let { label ->
            canvas.save()
            val half = label.width / 2
            // Mirrors the min label: the label is centred under the right end unless that would
            // cross measuredWidth minus sideInset, in which case its right edge is pinned there.
            val right = if (arcRect.right + half > measuredWidth - sideInset) {
                (measuredWidth - sideInset - label.width)
            } else {
                arcRect.right - half
            }
            canvas.translate(right, centerY + labelGap)
            label.draw(canvas)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Arc geometry is recomputed only when the bounds change or the gradient must be rebuilt.
        if (!changed && sweepGradient != null) return
        val stroke = arcPaint.strokeWidth / 2f
        val width = right - left
        val centerX = (width / 2).toFloat()
        // The rectangle is inset by half the stroke so the stroke stays inside the radius: at
        // density 1 and width 300, radius 110 and stroke 16 give (48, 8, 252, 212) with centre
        // (150, 110).
        arcRect.set(centerX - radius + stroke, arcPaint.strokeWidth / 2f, centerX + radius - stroke, radius * 2f - stroke)
        // The gradient runs from the start colour at 0 to the end colour at the fraction of a full
        // turn the progress covers, so the arc shows the whole gradient at any length.
        val positions = floatArrayOf(0f, sweepAngle / 360f)
        if (sweepGradient == null) {
            sweepGradient = SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors, positions)
            // SweepGradient starts at 0 degrees; rotating it by 176 moves that start to just
            // before the arc's 184-degree start.
            gradientMatrix.setRotate(176f, arcRect.centerX(), arcRect.centerY())
            sweepGradient!!.setLocalMatrix(gradientMatrix)
            arcPaint.shader = sweepGradient
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val sizeSpec = MeasureSpec.getSize(heightMeasureSpec)
        // Width always takes the spec size. Height honours an exact spec; otherwise it is the
        // radius plus a fifth of the stroke, the min label height and the gap, capped under
        // AT_MOST.
        val size = if (mode == MeasureSpec.EXACTLY) {
            sizeSpec
        } else {
            val labelHeight = (minLabel?.height ?: 0)
            val total = (radius + arcPaint.strokeWidth / 5f + labelHeight + labelGap).toInt()
            if (mode == MeasureSpec.AT_MOST) min(total, sizeSpec) else total
        }
        setMeasuredDimension(width, size)
    }

    fun setData(params: GaugeData?, label: UiText?) {
        // A null params ignores the whole call, label included.
        if (params != null) {
            progress = params.value.toInt()
            // The value is truncated to an integer first, then turned from percent into degrees:
            // value 3.9 gives progress 3 and 5.4 degrees, which the next check raises to 10.
            sweepAngle = progress.toFloat() / progressMax * 180f
            if (progress > 0 && sweepAngle < 10f) {
                sweepAngle = 10f
            }
            gradientColors = intArrayOf(
                Color.parseColor(params.startColor),
                Color.parseColor(params.endColor),
            )
            // A missing min or max label keeps whichever label was set before.
            params.minLabel?.let { minLabel = createLabel(it) }
            params.maxLabel?.let { maxLabel = createLabel(it) }
            if (label != null) {
                valueLabel = createLabel(label)
            }
            // Clearing the shader makes the next layout pass rebuild the arc and gradient even
            // when the bounds are unchanged.
            sweepGradient = null
            requestLayout()
        }
    }

    private fun createLabel(text: UiText): AppTextView {
        // Unspecified specs let the text take its natural size, and laying it out at the origin
        // gives onDraw a width and height to translate by.
        val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        return AppTextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            includeFontPadding = false
            setLineSpacing(0f, 0.8f)
            bindText(this, text)
            measure(heightSpec, widthSpec)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
