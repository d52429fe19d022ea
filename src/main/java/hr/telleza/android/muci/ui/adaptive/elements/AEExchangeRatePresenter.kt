/*
 * Renders a list of exchange rates. Whenever the fragment's event bus delivers a rate for this
 * element's trigger key, each row's amount is rewritten as that rate times the row's own rate. The
 * first rate goes into the layout's built-in row, and every further rate gets a new
 * ExchangeRateView appended to rateList. parsers keeps all rows in model order so onEvent can walk
 * them, and both the rows and the subscription are set up in onInitialized. Each amount is split
 * from its end into a whole part and a fractional tail, which get different sizes and spacing.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import androidx.core.content.res.ResourcesCompat
import hr.telleza.android.muci.R
import java.math.BigDecimal
import java.math.RoundingMode
import o.AmountFormatter
import app.ElementState
import support.ExchangeRateBinding
import model.AEExchangeRate as ExchangeRateModel
import common.ExpandedState as ExchangeRateState
import support.ExchangeRateView
import app.AEFragment as PresenterHost
import o.LetterSpacingSpan as TextAdjustSpan
import app.ViewStyler

class AEExchangeRatePresenter(
    parent: PresenterHost,
    model: ExchangeRateModel,
    container: ViewGroup
) :
    AEAbstractPresenter<ExchangeRateModel>(parent, model, container) {
    @JvmField
    var binding: ExchangeRateBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.requireContext()),
            R.layout.muci_layout_exchange_rate,
            container,
            false
        )
    /**
     * Declared read-only but backed by an ArrayList sized to the rate count, which onInitialized
     * casts and fills.
     */
    private val parsers: List<ExchangeRateView> = ArrayList<ExchangeRateView>(model.rates.size)
    @JvmField
    var expandedState = ExchangeRateState(model.enabled)

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun onInitialized() {
        super.onInitialized()

        ViewStyler.setDefaultBackground(binding.container)

        model.rates.forEachIndexed { index, rate ->
            if (index == 0) {
                binding.firstRate.rateData = rate
                (parsers as MutableList).add(binding.firstRate)
            } else {
                val parser = ExchangeRateView(fragment.requireContext())
                parser.rateData = rate
                binding.rateList.addView(parser)
                (parsers as MutableList).add(parser)
            }
        }

        fragment.eventBus
            .channel("MAIN")
            .subscribe(this, model.triggerKey)
    }

    override fun onEvent(base: String, target: String, rate: String?) {
        super.onEvent(base, target, rate)
        // A null rate leaves every row's text as it was.
        if (rate === null) {
            return
        }

        parsers.forEach { parser ->
            if (rate === null) return@forEach
            // Rows without rate data are skipped and keep their current text.
            val rateData = parser.rateData ?: return@forEach

            // The row's rate is read as a Double; when it is exactly 0.0 the amount text is
            // cleared instead of showing a zero total.
            val targetRate = rateData.rate.toDouble()

            parser.binding.amountText.text =
                if (targetRate == 0.0) {
                    ""
                } else {
                    // Scale of the result is the format's dec value, or 2 when the row has no
                    // amount format.
                    val fractionDigits = parser.rateData?.amountFormat?.let {
                        it.dec
                    } ?: 2

                    val format = AmountFormatter.toDecimalFormat(
                        parser.rateData?.amountFormat
                    )

                    // HALF_DOWN example: event rate "1" and row rate 0.125 give 0.125, which
                    // rounds to 0.12 at scale 2 because a tie goes toward zero. A rate string that
                    // is not a number makes the BigDecimal constructor throw.
                    val total = BigDecimal(rate).multiply(BigDecimal(targetRate))
                        .setScale(fractionDigits, RoundingMode.HALF_DOWN)

                    val suffix = parser.rateData?.amountFormat?.let {
                        it.suffix
                    } ?: ""

                    val finalTotal = "${format.format(total)}$suffix"

                    // Length of the fractional tail, counted from the end of finalTotal: the
                    // digits plus one separator, then the suffix. With 2 digits and a 2-character
                    // suffix this is 5, so in a 9-character string the tail starts at index 4.
                    val dotPosition = fractionDigits + if (fractionDigits > 0) 1 else 0
                    val decimalPosition = dotPosition + suffix.length

                    SpannableStringBuilder(finalTotal).also {

                        // Applies the regular font's style flags to the whole string; the !! fails
                        // if the font comes back null.
                        it.setSpan(
                            StyleSpan(
                                ResourcesCompat.getFont(
                                    parser.context,
                                    R.font.graphik_regular
                                )!!.style
                            ),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The main size covers the whole part, up to where the tail starts, and
                        // the decimal size below covers the tail.
                        it.setSpan(
                            AbsoluteSizeSpan(parser.mainTextSize),
                            0,
                            it.length - decimalPosition,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        it.setSpan(
                            AbsoluteSizeSpan(parser.decimalTextSize),
                            it.length - decimalPosition,
                            it.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        it.setSpan(
                            ForegroundColorSpan(parser.textColor),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The whole part and the tail also get different TextAdjustSpan settings,
                        // split at the same index.
                        it.setSpan(
                            TextAdjustSpan(
                                0.8f,
                                20
                            ),
                            0,
                            it.length - decimalPosition,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        it.setSpan(
                            TextAdjustSpan(
                                1.0f,
                                13
                            ),
                            it.length - decimalPosition,
                            it.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
        }
    }

    override fun onEnabledDataChanged(state: ElementState) {
        super.onEnabledDataChanged(state)
        // A disabled element stays visible but is dimmed to 40% opacity.
        binding.container.alpha = if (state.value) 1f else 0.4f
    }
}
