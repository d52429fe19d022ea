package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import o.BankCardTemplate
import o.MarkupSource
import o.TemplateListResponse
import o.ViewBankCardPickerItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.VerticalGroupModel

/**
 * The bank card picker: turning to a card runs its select action, marks it, shows its info texts and its details
 * element (made by the Koin element factory); a card whose info is off hides them.
 */
@RunWith(RobolectricTestRunner::class)
class AEBankCardPickerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun card(key: String, layout: Int, info: Boolean) = BankCardTemplate().apply {
        this.key = key
        layoutType = layout
        showsInfo = info
        selectAction = Named("show $key")
        primaryInfo = MarkupSource().apply { text = "Balance of $key" }
        details = object : VerticalGroupModel() {
            override fun write() = "AEGroupVertical"
        }.apply { id = "$key-details" }
    }

    @Test
    fun turningToACardSelectsItAndShowsItsInfoAndDetails() {
        val model = TemplateListResponse().apply {
            id = "card"
            TemplateListResponse::class.java.getDeclaredField("templates").apply { isAccessible = true }
                .set(this, listOf(card("debit", 0, false), card("credit", 3, true)))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AEBankCardPickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("debit", model.value)

        picker.binding.pager.currentItem = 1
        assertEquals("credit", model.value)
        assertEquals(listOf("show credit"), screen.actions)
        assertEquals("Balance of credit", picker.binding.primaryInfo.text.toString())
        assertEquals(View.VISIBLE, picker.binding.primaryInfo.visibility)
        assertEquals(1, picker.binding.detailsContainer.childCount)
        assertTrue((picker.itemAt(1)!!.binding() as ViewBankCardPickerItemBinding).cardContent.isSelected)

        picker.binding.pager.currentItem = 0
        assertEquals(View.INVISIBLE, picker.binding.primaryInfo.visibility)
    }
}
