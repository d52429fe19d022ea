/*
 * Measures a string with the TextView's paint. When the string is at least as wide as a view of
 * non-zero width, it sets the string as the text and scales the size down in proportion; otherwise
 * nothing changes, not even the text.
 */
package o

import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView

// Shrinks the text size when the text is wider than the view.
class FitTextRunnable (
  private var textView: TextView,
  private var text: String
) : Runnable {
  private var shrinkFactor = 0.98f

  override fun run() {
    val text = text
    val shrinkFactor = shrinkFactor
    val textView = textView

    val textBounds = Rect()
    val paint = textView.paint
    paint.getTextBounds(text, 0, text.length, textBounds)

    val width = textBounds.width()
    val textViewWidth = textView.width

    // Example: a 200px view and a 250px-wide text at size 40px give 200/250*40*0.98 = 31.36px.
    if (textViewWidth != 0 && width >= textViewWidth) {
      textView.text = text
      textView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        textViewWidth.toFloat() / width * textView.textSize * shrinkFactor
      )
    }
  }
}
