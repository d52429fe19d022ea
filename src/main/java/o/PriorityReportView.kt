/*
 * A frame-layout view that inflates its own label and lets callers change the label's text and its
 * horizontal position.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

class PriorityReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    private val binding: PriorityReportBinding = PriorityReportBinding.inflate(LayoutInflater.from(context), this as ViewGroup)

    fun setText(text: String) {
        binding.label.text = text
    }

    /**
     * The modified layout params are assigned back to the label so the new bias takes effect.
     */
    fun setHorizontalBias(bias: Float) = with(binding.label.layoutParams as BaseFrameLayout.LayoutParams) {
        horizontalBias = bias
        binding.label.layoutParams = this
    }

    companion object
}
