package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.os.Parcel
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.time.Duration
import model.AEExchangeRate
import model.Action
import model.RateEntry
import o.ExchangeRateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import support.ExchangeRateView

/**
 * The exchange-rate element (binding o.ExchangeRateBindingImpl): an amount on its trigger key
 * shows each rate's converted amount in the rate's format (a zero rate shows none, no amount changes nothing); a
 * tap runs the element's action, or without one opens and closes its rates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Typeface shadow gives a font's weight as its style
class AEExchangeRateTest {

    class Rate(override val rate: String) : RateEntry {
        override val amountFormat = AmountFormat(2, 3, ",", ".", null, " EUR")
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun element(action: Action?): AEExchangeRatePresenter {
        val model = AEExchangeRate().apply {
            triggerKey = "amount"
            rates = listOf(Rate("1.5"), Rate("1234"), Rate("0"))
            extra = action
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        return AEExchangeRatePresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun AEExchangeRatePresenter.amounts() = listOf(binding.firstRate.binding.amountText.text.toString()) +
        (0 until binding.rateList.childCount).map { (binding.rateList.getChildAt(it) as ExchangeRateView).binding.amountText.text.toString() }

    @Test
    fun anAmountOnTheTriggerKeyShowsEachConvertedRate() {
        val element = element(null)

        screen.eventBus.channel("MAIN").broadcast("amount", "2", null)
        assertEquals(listOf("3.00 EUR", "2,468.00 EUR", ""), element.amounts())

        screen.eventBus.channel("MAIN").broadcast("amount", null, null)
        assertEquals(listOf("3.00 EUR", "2,468.00 EUR", ""), element.amounts())
    }

    @Test
    fun aTapRunsTheActionOrElseTogglesTheRates() {
        val plain = element(null)
        assertTrue(plain.expandedState.expanded)
        plain.binding.container.performClick()
        assertFalse(plain.expandedState.expanded)

        val linked = element(Named("rates"))
        linked.binding.container.performClick()
        assertTrue(linked.expandedState.expanded)
        assertEquals(listOf("rates"), screen.actions)
    }
}
