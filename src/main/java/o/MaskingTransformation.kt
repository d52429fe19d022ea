/*
 * Masks password text with bullets but leaves spaces, the given indices and, for a short time, the
 * last character readable. getTransformation wraps the text in a fresh MaskedSequence. Each
 * onTextChanged shows the last character again and restarts a 1000 ms timer on the main looper,
 * which hides that character and requests a layout. getTransformation must have run before
 * onTextChanged, since both use the lateinit wrapper.
 */
package o

import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingTransformation(private val unmasked: List<Int> = listOf()) : PasswordTransformationMethod(){
    private lateinit var masked: MaskedSequence
    private lateinit var view: View
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var pending: Runnable

    init {
        pending = Runnable {
            masked.lastVisible = false
            view?.requestLayout()
        }
        handler.postDelayed(pending, 0)
    }
    private var delay = 1000L

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        masked = MaskedSequence(source)
        this.view = view
        return masked
    }

    inner class MaskedSequence(private val source: CharSequence) : CharSequence {
        var lastVisible = true
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =source.subSequence(startIndex, endIndex)
        // spaces, unmasked positions and the last typed character (while still fresh) stay readable
        override fun get(index: Int): Char =
                if (source[index] == ' ' || unmasked.contains(index) || index == source.length - 1 && lastVisible)
                    source[index]
                else '\u2022'
        override val length: Int
            get() = source.length
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        masked.lastVisible = true
        // Removing the old runnable means that fast typing keeps pushing the hide back, so only
        // the last change's timer fires.
        handler.removeCallbacks(pending)
        pending = Runnable {
            masked.lastVisible = false
            view?.requestLayout()
        }
        handler.postDelayed(pending, (delay))
    }


}
