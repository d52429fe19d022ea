package hr.telleza.android.muci.ui.adaptive.elements.input

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import model.InputListSelector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem
import support.ListOption
import support.OptionList
import support.SingleSelectSource
import support.TextModel
import java.time.Duration

/**
 * The list selector: it shows the title of the option its value names; a tap runs its selector action (the list);
 * the pick (a SET event) shows the picked option, stores and publishes its value with the option's entries; a value
 * that names no option clears the field and the value.
 */
@RunWith(RobolectricTestRunner::class)
class AEInputListSelectorTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun showsTheValuesOptionAndAPickUpdatesTheModel() {
        screen.record("MAIN", "currency", "code")
        val source = SingleSelectSource(OptionList(listOf(
            ListOption("eur", TextModel("Euro"), values = listOf(DataItem("code", "978"))),
            ListOption("usd", TextModel("Dollar")),
        )))
        val model = InputListSelector().apply { id = "currency"; selectorAction = source; value = "usd" }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val selector = AEInputListSelectorPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals("Dollar", selector.binding.input.text.toString())

        selector.binding.selectorLayout.performClick()
        assertEquals(listOf("SingleSelectSource"), screen.actions)

        screen.published.clear()
        screen.eventBus.channel("SET").broadcast("currency", "eur")
        assertEquals("Euro", selector.binding.input.text.toString())
        assertEquals("eur", model.value)
        assertEquals("eur", source.selectedValue)
        assertEquals(listOf("currency=eur", "code=978"), screen.published)

        screen.eventBus.channel("SET").broadcast("currency", "chf")
        assertEquals("", selector.binding.input.text.toString())
        assertEquals(null, model.value)
    }
}
