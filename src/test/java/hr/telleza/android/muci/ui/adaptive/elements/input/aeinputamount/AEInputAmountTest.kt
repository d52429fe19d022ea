package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import o.AEInputAmountResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem
import support.AmountCurrency

/**
 * The amount input: the first currency is picked and published under the currency key; a typed amount is the value in
 * the currency's decimals, cut back to the currency's maximum; a SET event on the currency key picks another one.
 */
@RunWith(RobolectricTestRunner::class)
class AEInputAmountTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun aTypedAmountIsTheValueWithinTheCurrencysLimitAndASetPicksACurrency() {
        screen.record("MAIN", "amount", "currency")
        val model = AEInputAmountResponse().apply {
            id = "amount"
            currencyKey = "currency"
            currencyLabel = "Currency"
            currencies = listOf(AmountCurrency("EUR", "EUR", "0.00", listOf(DataItem("max", "100"))), AmountCurrency("USD", "USD"))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val amount = AEInputAmountPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("EUR", amount.binding.currency.text.toString())
        assertEquals(listOf("currency=EUR"), screen.published)

        amount.binding.inputAmount.setText("12.5")
        assertEquals("12.50", model.value)
        amount.binding.inputAmount.setText("150")
        assertEquals("100.00", model.value)

        screen.published.clear()
        screen.eventBus.channel("SET").broadcast("currency", "USD")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("USD", amount.binding.currency.text.toString())
        assertEquals(listOf("currency=USD"), screen.published)
    }
}
