/*
 * Shrinks a text view's measured width to its widest laid-out line plus compound padding, so
 * wrapped text does not keep the extra width the normal measure gives it.
 */
package o

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView that resizes its width to match the width of its content.
 */
class WrapWidthTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : setGroupDividerEnabled(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a layout, the width from super.onMeasure is kept.
        val textLayout: Layout = getLayout() ?: return

        var maxWidth = 0f
        for (i in 0 until textLayout.lineCount) {
            if (textLayout.getLineWidth(i) > maxWidth) {
                maxWidth = textLayout.getLineWidth(i)
            }
        }
        setMeasuredDimension(
                Math.ceil(maxWidth.toDouble()).toInt() + getCompoundPaddingLeft() +
                        getCompoundPaddingRight(),
                getMeasuredHeight()
        )
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // New text can change the widest line, so a fresh measure is requested.
        requestLayout()
    }
}
