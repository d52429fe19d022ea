/*
 * Draws a horizontal progress bar clipped to a rounded rectangle. setup stores the fraction and
 * the two colors. When the radius differs, setup registers a one-shot layout listener that records
 * the radius and builds the clip path once the view has its size. onDraw then clips, fills the
 * whole background and fills the left part in proportion to progress.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

class RoundedProgressView : BaseView {
    private var backgroundColor : Int = 0
    private var progressColor : Int = 0
    private var progress = 0.0
    private var cornerRadius = 0.0f
    private var clipPath : Path? = null
    private var backgroundPaint : Paint? = null
    private var progressPaint : Paint? = null

    internal class GlobalLayoutListener(
        private val view: View,
        private val result : RoundedProgressView,
        private val radius : Float,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself first so it fires once, then builds the path inside the padding from the
         * current width and height.
         */
        override fun onGlobalLayout() =
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                .also { (view as RoundedProgressView)
                    .also { v ->
                        result.cornerRadius = radius
                        v.clipPath = Path().apply {
                            v.run { addRoundRect(paddingLeft.toFloat(), paddingTop.toFloat(),
                                width.toFloat() - paddingRight, height.toFloat() - paddingBottom,
                                radius, radius, Path.Direction.CW) }
                        }
                    }
                }
    }

    protected override fun onDraw(canvas: Canvas) {
        val clipPath = clipPath
        if (clipPath != null) canvas.clipPath(clipPath)

        // A paint is created only when setup passes a color other than the last one, which starts
        // at 0, so a color of 0 leaves that paint null and nothing is drawn for it.
        backgroundPaint?.let { canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it) }
        // With progress 0.4 on a 300px view the filled rectangle ends at x = 120.
        progressPaint?.let { canvas.drawRect(0f, 0f, (width * progress).toFloat(), height.toFloat(), it) }
        super.onDraw(canvas)
    }

    fun setup(radius: Float, progress: Double, backgroundColor: Int, progressColor: Int) {

        // cornerRadius is updated only by the listener, because the path needs the laid-out size.
        if (cornerRadius != radius) viewTreeObserver
            .addOnGlobalLayoutListener(GlobalLayoutListener(this, this, radius))

        if (this.progress != progress) this.progress = progress

        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply { color = backgroundColor; isAntiAlias = true }
        }

        if (this.progressColor != progressColor) {
            this.progressColor = progressColor
            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply { color = progressColor; isAntiAlias = true }
        }

        invalidate()
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0) : super(
        context,
        attributeSet,
        i
    )
}
