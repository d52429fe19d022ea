package support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint

/**
 * The toolbar's navigation button: the action's icon, or its text when it has one ([hasText]), in the action's colour.
 * [refresh] applies the settings.
 */
class ActionIconDrawable(context: Context, private val icon: Drawable?, private val text: String? = null) : Drawable() {
    var data: ToolbarAction? = null
    var hasText = false
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 16 * context.resources.displayMetrics.scaledDensity
    }

    fun setColor(color: Int) {
        paint.color = color
        icon?.setTint(color)
    }

    fun refresh() {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        invalidateSelf()
    }

    override fun getIntrinsicWidth() = if (hasText) paint.measureText(text).toInt() else icon?.intrinsicWidth ?: 0

    override fun getIntrinsicHeight() = if (hasText) paint.fontSpacing.toInt() else icon?.intrinsicHeight ?: 0

    override fun draw(canvas: Canvas) {
        if (hasText) {
            canvas.drawText(text!!, bounds.left.toFloat(), bounds.top - paint.ascent(), paint)
        } else {
            icon?.bounds = bounds
            icon?.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        icon?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        icon?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
