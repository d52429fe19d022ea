package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import app.EventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.PickerAdapter
import shared.PickerIndicator
import shared.PickerPager
import support.AEValueModel
import support.PickerItem

/**
 * The picker base's selection: the model's id picks the first page (an unknown id the first item), a SET
 * event selects by id once the picker is laid out, a page change publishes its item's id on MAIN, and an
 * item is removed by its key. The pager and adapter are plain recorders.
 */
@RunWith(RobolectricTestRunner::class)
class AEPickerSelectionTest {
    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                throw UnsupportedOperationException()
        }

        override fun isFieldVisible(name: String) = false

        override fun setFooter(footer: AEModel) {}
    }

    class Pager : PickerPager<Adapter, PickerItem, Unit, Unit, Unit> {
        var current = -1
        var pageListener: PickerPager.Listener? = null
        override fun setAdapter(adapter: Adapter) {}
        override fun setCurrentItem(index: Int) { current = index }
        override fun currentItem() = current
        override fun setItemLimit(limit: Int) {}
        override fun setListener(listener: PickerPager.Listener) { pageListener = listener }
    }

    class Adapter : PickerAdapter<PickerItem, Unit> {
        val removed = mutableListOf<Int>()
        override fun onItemRemoved(index: Int) { removed.add(index) }
    }

    class Picker(host: AEFragment, model: AEValueModel, private val list: MutableList<PickerItem>) :
        AEPickerAbstractPresenter<AEValueModel, PickerItem, Pager, Adapter>(host, model, FrameLayout(host.requireContext())) {
        val pager = Pager()
        val adapter = Adapter()
        val pickerView = FrameLayout(host.requireContext())
        private val binding = object : ViewDataBinding(null, FrameLayout(host.requireContext()), 0) {
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun executeBindings() {}
            override fun invalidateAll() {}
            override fun hasPendingBindings() = false
        }

        override fun provideBinding(): ViewDataBinding = binding
        override fun pager() = pager
        override fun adapter() = adapter
        override fun pagerWrapper(): PickerIndicator? = null
        override fun pickerView(): View = pickerView
        override fun items() = list
        override fun setItems(items: List<PickerItem>) {}
        override fun idOf(item: PickerItem) = item.key
        override fun itemAt(index: Int): ItemHolder<PickerItem>? = null
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun picker(selected: String?) = Picker(screen, object : AEValueModel() {
        override fun write() = "AEPicker"
    }.apply { id = "picker"; value = selected }, listOf("a", "b", "c").map { key ->
        object : PickerItem() {
            override fun typeTextValue() = "Item"
        }.apply { this.key = key } as PickerItem
    }.toMutableList())

    @Test
    fun selectionFollowsTheModelSetEventsAfterLayoutAndPublishesPageChanges() {
        val published = mutableListOf<String?>()
        val listener = object : EventListener {
            override fun onEvent(channel: String, key: String, value: String?) {
                published.add(value)
            }
        }
        screen.eventBus.channel("MAIN").subscribe(listener, "picker")
        val picker = picker("b").also { it.initialize() }
        assertEquals(1, picker.pager.current)

        // not laid out yet: the selection waits for the first layout
        screen.eventBus.channel("SET").broadcast("picker", "c")
        assertEquals(1, picker.pager.current)
        picker.pickerView.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(2, picker.pager.current)

        picker.pager.pageListener!!.onPageSelected(0)
        assertEquals("a", picker.model.value)
        assertEquals(listOf<String?>("a"), published)
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun unknownIdFallsBackToTheFirstItemAndItemsAreRemovedByKey() {
        val picker = picker("x").also { it.initialize() }
        assertEquals(0, picker.pager.current)
        assertEquals("a", picker.model.value)

        picker.removeItem("b")
        picker.removeItem("zz")
        assertEquals(listOf("a", "c"), picker.items().map { it.key })
        assertEquals(listOf(1), picker.adapter.removed)
    }
}
