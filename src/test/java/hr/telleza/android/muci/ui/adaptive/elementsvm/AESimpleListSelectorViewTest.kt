package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.AESimpleListSelector
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rpc.DataItem
import support.EntryList
import support.ListOption
import support.OptionList
import support.SingleSelectSource
import support.TextModel

/**
 * The simple list selector (its view model support.SelectorService from the app's Koin module): it shows the title
 * of the option its value names; a tap runs its selector action (the list); a pick (SET event) shows the picked
 * option and makes the value and the option's entries the element's entries; a value no option names changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AESimpleListSelectorViewTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun showsTheValuesOptionAndAPickSelectsAnother() {
        val source = SingleSelectSource(OptionList(listOf(
            ListOption("month", TextModel("This month"), values = listOf(DataItem("from", "2026-12-01"))),
            ListOption("year", TextModel("This year")),
        )))
        val model = AESimpleListSelector().apply { id = "period"; selectorAction = source; value = "year" }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val selector = AESimpleListSelectorView(screen, model, parent).also { it.initialize(); parent.addView(it.view) }
        val title = selector.view.findViewById<TextView>(hr.telleza.android.muci.R.id.titleView)
        assertEquals("This year", title.text.toString())

        selector.view.performClick()
        assertEquals(listOf("SingleSelectSource"), screen.actions)

        screen.eventBus.channel("SET").broadcast("period", "month")
        assertEquals("This month", title.text.toString())
        assertEquals("month", source.selectedValue)
        assertEquals(listOf("period" to "month", "from" to "2026-12-01"), selector.collectEntries(EntryList()).map { it.key to it.value })

        screen.eventBus.channel("SET").broadcast("period", "week")
        assertEquals("This month", title.text.toString())
        assertEquals("month", model.value)
    }
}
