/*
 * Draws an icon, optionally followed by an uppercase text label, as one Drawable centred
 * vertically in its bounds. The constructor picks the given icon or a default back arrow and wraps
 * a mutated instance for tinting. When text is given, it also sets up the paint and builds a
 * StaticLayout whose size is stored in textBounds, and applyColor then tints the icon and the text
 * alike. With a null context nothing is set up, so there is no icon and draw does nothing.
 * Intrinsic size, alpha, opacity and colour filter follow the text when text is non-null and
 * follow the icon otherwise.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.Locale
import kotlin.math.ceil

class TextIconDrawable(
    val context: Context?,
    icon: Drawable? = null,
    @ColorRes var colorRes: Int = R.color.color_primary_white,
    var text: String? = null
)
    : Drawable() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds: Rect = Rect()

    val backDescription = lazy { context?.resources?.getString(R.string.searchbar_nazad_action_exit_sigle_tap) }
    lateinit var action : MenuAction

    /**
     * mutate() keeps the tint from reaching other users of the same drawable resource.
     */
    private var iconDrawable = if (context != null) {
        (icon ?: context.getDrawableCompat(R.drawable.ic_navigation_arrowback_black))
            ?.mutate()
            ?.let { DrawableUtils.wrap(it) }
    } else {
        null
    }

    private var iconWidth = iconDrawable?.intrinsicWidth ?: 0
    var hasText = false

    private var textLayout: StaticLayout? = null
    private var textWidthOffset = 0
    private var label: CharSequence? = null

    init {
        if (context != null) {
            val h = iconDrawable?.intrinsicHeight ?: 0
            // The bounds run from -h/2 to h/2 because draw() first moves the origin to the
            // vertical centre, so a 24 px icon spans -12 to 12.
            iconDrawable?.setBounds(0, -h/2, iconWidth, h/2)
            if (text != null) {
                textWidthOffset = context.resources.getDimensionPixelSize(R.dimen.spacing_5dp)
                val density = context.resources.displayMetrics.density
                with(textPaint) {
                    typeface = FontUtils.getFont(context, R.font.roboto_medium)
                    textSize = 15 * density
                    isDither = true
                    letterSpacing = 0.06f
                }
                label = text?.uppercase(Locale.getDefault())
                buildTextLayout()
            }
            applyColor(context.getColorCompat(colorRes))
        }
    }

    override fun draw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.translate(0f, bounds.height() / 2f)

        iconDrawable?.draw(canvas)
        // Text is drawn only after a caller has set hasText. The origin then shifts right past the
        // icon and up by half the text height, so the text sits centred.
        if (hasText) {
            iconDrawable?.let {
                canvas.translate(
                    it.intrinsicWidth.toFloat(),
                    -textBounds.height() / 2f
                )
            }
            textLayout?.draw(canvas)
        }
        canvas.restoreToCount(saved)
    }

    override fun getIntrinsicHeight(): Int =
        if (text != null) {
            // With text, the height is -1 (no intrinsic size) until a layout exists. After that it
            // is the split_divider_thickness dimension, not the text height.
            if (textBounds.isEmpty) -1 else context?.resources
                ?.getDimensionPixelSize(R.dimen.split_divider_thickness) ?: 0
        } else {
            iconDrawable?.intrinsicHeight ?: -1
        }

    override fun getIntrinsicWidth(): Int = if (text != null) {
        // textBounds already holds the layout width plus the icon width, so a 24 px icon with 80
        // px of text gives 104 px plus the spacing_5dp offset.
        if (textBounds.isEmpty) -1 else (textBounds.right - textBounds.left) + textWidthOffset
    } else {
        iconDrawable?.intrinsicWidth ?: -1
    }

    override fun setAlpha(alpha: Int) {
        if (text != null) {
            if (textPaint.alpha != alpha) textPaint.alpha = alpha
        } else if (iconDrawable?.alpha != alpha) {
            iconDrawable?.alpha = alpha
        }
    }

    override fun getOpacity(): Int = if (text != null) {
        PixelFormat.TRANSLUCENT
    } else {
        if (iconDrawable == null) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (text != null) {
            if (textPaint.colorFilter != colorFilter) textPaint.colorFilter = colorFilter
        } else {
            if (iconDrawable?.colorFilter != colorFilter) iconDrawable?.colorFilter = colorFilter
        }
    }

    fun applyColor(@ColorInt color: Int?) {
        color?.let {
            textPaint.color = it
            iconDrawable?.let { d -> DrawableUtils.setTint(d, it) }
        }
    }

    fun buildTextLayout() {
        label?.let { l ->
            val textWidth = ceil(Layout.getDesiredWidth(l, textPaint))
            // The width passed in is the label's desired width rounded up, so the label fits on
            // one line.
            textLayout = StaticLayout.Builder.obtain(l, 0, l.length, textPaint, textWidth.toInt())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
            textLayout?.let {
                textBounds.set(0, 0, it.width + iconWidth, it.height)
            }
            invalidateSelf()
        }
    }

}
