package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.AESimplePicker
import app.EventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.DataItem
import support.SimplePickerItem
import support.VerticalGroupModel

/**
 * The simple picker: each item shows its caption and its element (made by the element factory from Koin) in a
 * horizontal list; the first item is selected at start, and the picker publishes its value
 * with the selected item's events on MAIN.
 */
@RunWith(RobolectricTestRunner::class)
class AESimplePickerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun item(key: String, events: List<DataItem>? = null) = SimplePickerItem().apply {
        this.key = key
        title = "Card $key"
        this.events = events
        content = object : VerticalGroupModel() {
            override fun write() = "AEGroupVertical"
        }.apply { id = "$key-content" }
    }

    @Test
    fun itemsShowTheirElementsAndTheSelectionPublishesTheItemsEvents() {
        val published = mutableListOf<Pair<String, String?>>()
        val listener = object : EventListener {
            override fun onEvent(channel: String, key: String, value: String?) {
                published.add(key to value)
            }
        }
        listOf("cards", "limit").forEach { screen.eventBus.channel("MAIN").subscribe(listener, it) }
        val model = AESimplePicker().apply {
            id = "cards"
            items = listOf(item("a"), item("b", listOf(DataItem("limit", "500"))))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AESimplePickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", model.value)

        val list = picker.view.findViewById<RecyclerView>(hr.telleza.android.muci.R.id.recyclerView)
        val first = list.findViewHolderForAdapterPosition(0) as AESimplePickerPresenter.PickerViewHolder
        assertEquals("Card a", first.binding.label.text.toString())
        assertEquals(View.VISIBLE, first.binding.label.visibility)
        assertEquals(1, first.binding.container.childCount)

        picker.value = "b"
        assertEquals(listOf("cards" to "b", "limit" to "500"), published)
        java.lang.ref.Reference.reachabilityFence(listener)
    }
}
