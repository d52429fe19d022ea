package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Category
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import model.AESplitTransaction
import model.SplitItem
import o.ImageRes
import o.ItemAddTransactionSplitBinding
import o.TriggerAction
import o.SplitTransactionBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.SplitItemBinding

/**
 * The split transaction element (bindings o.SplitTransactionBindingImpl and o.ItemAddTransactionSplitBinding): it shows its splits, the add button adds an empty split and an amount typed into a split comes off
 * the first split, which takes what the others leave of the total.
 */
@RunWith(RobolectricTestRunner::class)
class AESplitTransactionTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun category(code: String) = Category().apply {
        this.code = code
        label = code.uppercase()
        option = ImageRes().apply { name = "ic_card" }
    }

    private fun model() = AESplitTransaction().apply {
        id = "split"
        value = "100"
        currency = "EUR"
        minSplitAmount = BigDecimal.ONE
        displayAmountFormat = AmountFormat(2, 3, ",", ".")
        initialSplits = listOf(SplitItem("food", BigDecimal(70)), SplitItem("fuel", BigDecimal(30)))
        newSplitText = "Choose a category"
        changeCategoryAction = TriggerAction()
        addSplitText = "Add a split"
        resultCategoryIdsKey = "category"
        resultAmountsKey = "amount"
        minSplits = 1
        maxSplits = 4
        categories = listOf(category("food"), category("fuel"))
    }

    /** The rows of the split list, laid out. */
    private fun rows(binding: support.SplitTransactionBinding): List<SplitItemBinding> {
        binding.listCategories.measure(0, 0)
        binding.listCategories.layout(0, 0, 1000, 1000)
        return (0 until binding.listCategories.childCount).map {
            androidx.databinding.DataBindingUtil.getBinding<SplitItemBinding>(binding.listCategories.getChildAt(it))!!
        }
    }

    @Test
    fun addingASplitTakesItsAmountOffTheFirst() {
        val model = AESplitTransaction().apply {
            id = "split"
            value = "100"
            currency = "EUR"
            minSplitAmount = BigDecimal.ONE
            displayAmountFormat = AmountFormat(2, 3, ",", ".")
            initialSplits = listOf(SplitItem("food", BigDecimal(70)), SplitItem("fuel", BigDecimal(30)))
            newSplitText = "Choose a category"
            changeCategoryAction = TriggerAction()
            addSplitText = "Add a split"
            resultCategoryIdsKey = "category"
            resultAmountsKey = "amount"
            minSplits = 1
            maxSplits = 4
            categories = listOf(category("food"), category("fuel"))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val element = AESplitTransactionPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
        }
        val binding = element.binding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FOOD", binding.titleText.text.toString())
        assertEquals("EUR", binding.subtitleText.text.toString())
        assertEquals("Add a split", binding.actionButton.text.toString())

        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.listCategories.measure(0, 0)
        binding.listCategories.layout(0, 0, 1000, 1000)
        val rows = (0 until binding.listCategories.childCount).map {
            androidx.databinding.DataBindingUtil.getBinding<SplitItemBinding>(binding.listCategories.getChildAt(it))!!
        }
        assertEquals(listOf("FUEL", "Choose a category"), rows.map { it.categoryLabel.text.toString() })

        rows[1].amountInput.setText("25")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("45.00", binding.textAmount.text.toString())
    }

    @Test
    fun theCategoryActionOfASplitCarriesOnlyThatSplitsIndex() {
        val model = model()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val binding = AESplitTransactionPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
        }.binding
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = rows(binding)

        rows[0].categoryLabel.performClick()
        rows[1].categoryLabel.performClick()

        // The second split's pick names its own index only, so the category chosen lands on it.
        assertEquals(listOf("2"), model.changeCategoryAction.items!!.filter { it.key == "st/splitIndex" }.map { it.value })
    }
}
