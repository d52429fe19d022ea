package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ActionMenu
import model.InputItemListSelector
import o.EmailGroupSource
import o.MarkupSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem

/**
 * The item list selector: its title and its selector menu's title show; a tap runs the selector action; the pick (a
 * SET event) shows the e-mail option's label, stores its key and publishes it with the option's entries.
 */
@RunWith(RobolectricTestRunner::class)
class AEInputItemListSelectorTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun text(value: String) = MarkupSource().apply { text = value }

    @Test
    fun showsThePickedOptionAndPublishesItsEntries() {
        screen.record("MAIN", "contact", "channel")
        val model = InputItemListSelector().apply {
            id = "contact"
            title = text("Contact")
            selectorAction = ActionMenu().apply { title = "Change"; actions = emptyList() }
            optionalValue = EmailGroupSource(listOf(
                EmailGroupSource.Option("work", text("ana@work.hr"), listOf(DataItem("channel", "email"))),
            ))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val selector = AEInputItemListSelectorPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Contact", selector.binding.titleText.text.toString())
        assertEquals("Change", selector.binding.selectionText.text.toString())

        selector.binding.root.performClick()
        assertEquals(listOf("ActionMenu"), screen.actions)

        screen.eventBus.channel("SET").broadcast("contact", "work")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ana@work.hr", selector.binding.label.text.toString())
        assertEquals("work", model.value)
        assertEquals(listOf("contact=work", "channel=email"), screen.published)
    }
}
