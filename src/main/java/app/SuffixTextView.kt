/*
 * Editable text field that draws an extra suffix string right after the typed text on its first
 * line. The suffix comes from the suffix XML attribute at inflation or from setSuffix. onDraw
 * paints it with a separate paint that copies the field's text size and follows its typeface.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText as BaseTextField

class SuffixTextView(context: Context, attrs: AttributeSet) : BaseTextField(context, attrs) {
    @get:JvmName("suffixPaint") // TextView has a getPaint() of its own
    private val paint by lazy {
        TextPaint().apply {
            color = -0x1000000
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            typeface = this@SuffixTextView.typeface
        }
    }
    private val textBounds = Rect()
    /**
     * While the base constructor runs, this field still holds the JVM default false, so an early
     * setTypeface call leaves the not-yet-created paint alone.
     */
    private var paintTypefaceEnabled = true
    private var suffix: String? = null

    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)
        if (paintTypefaceEnabled) {
            paint.typeface = typeface
        }
        postInvalidate()
    }

    fun setSuffix(suffix: String?) {
        this.suffix = suffix
        invalidate()
    }

    fun getSuffix(): String? {
        return suffix
    }

    public override fun onDraw(canvas: Canvas) {
        getLineBounds(0, textBounds)
        super.onDraw(canvas)
        suffix?.let {
            val text = this.text.toString()

            // Width 40 with paddingLeft 8 puts the suffix at x 48, just past the text; empty text
            // starts it at paddingLeft.
            canvas.drawText(
                it,
                if (text.isNotEmpty()) paddingLeft + paint.measureText(text) else paddingLeft.toFloat(),
                textBounds.bottom - paint.descent(),
                paint
            )
        }
    }

    init {
        // Copied once here, so later text size changes are not reflected in the suffix.
        paint.textSize = textSize
        paintTypefaceEnabled = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.SuffixTextView)
        setSuffix(array.getString(R.styleable.SuffixTextView_suffix))
        array.recycle()
    }
}
