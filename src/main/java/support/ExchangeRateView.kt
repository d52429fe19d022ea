package support

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import model.RateEntry

/**
 * One converted rate of an exchange-rate element (AEExchangeRatePresenter sets its amount): the integer part is
 * shown at mainTextSize, the decimal tail at decimalTextSize, in textColor.
 */
class ExchangeRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(@JvmField val amountText: TextView)

    @JvmField
    val binding = Binding(TextView(context).also { addView(it) })

    @JvmField
    var rateData: RateEntry? = null

    @JvmField
    val mainTextSize = sp(20f)

    @JvmField
    val decimalTextSize = sp(13f)

    @JvmField
    val textColor = binding.amountText.currentTextColor

    private fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics).toInt()
}
