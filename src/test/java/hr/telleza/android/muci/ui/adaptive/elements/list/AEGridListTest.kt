package hr.telleza.android.muci.ui.adaptive.elements.list

import android.os.Parcel
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import model.ListItem
import o.DocumentDataMatch
import o.MarkupSource
import o.RadioListAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ListResult

/**
 * The grid list shows its result's items in its model's number of columns; the radio list stops where its
 * adapter takes a hidden value.
 */
@RunWith(RobolectricTestRunner::class)
class AEGridListTest {
    class Item(text: String) : ListItem {
        override val label = MarkupSource().apply { this.text = text }
        override val value = text
        override val style = 0
        override val hasDivider = false
        override val icon = null
        override val onSelect = null
        override val onUnselect = null
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    @Test
    fun showsItsItemsInItsColumns() {
        val model = DocumentDataMatch().apply {
            count = 3
            result = ListResult(listOf(Item("Cards"), Item("Loans"), Item("Savings"), Item("Funds")))
        }
        val grid = AEGridListPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
        }
        val list = grid.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 900, 1000)

        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        val cells = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Cards", "Loans", "Savings", "Funds"), cells)
    }

    @Test
    fun theRadioListStopsAtItsAdaptersHiddenFlag() {
        val model = RadioListAddress().apply {
            joinKey = "accounts"
            result = ListResult(listOf(Item("a"), Item("b")))
        }
        val radios = AERadioListPresenter(screen, model, parent)
        val stop = assertThrows(IllegalStateException::class.java) { radios.initialize() }
        assertTrue(stop.message!!.contains("hidden"))
    }
}
