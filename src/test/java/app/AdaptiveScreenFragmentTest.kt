package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.ae.core.architecture.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ItemListener
import support.ResultHandler
import support.ScreenItem
import support.ScreenState
import support.ScreenViewModel
import support.ViewItem

@RunWith(RobolectricTestRunner::class)
class AdaptiveScreenFragmentTest {
    class Model(override val pendingItem: ScreenItem?) : ScreenModel {
        override val screenId = "start"
        override val info: ImageModel? = null
        override val keyboardMode: Int? = null
        override val hasFlag = false
        override val messages: List<String>? = null
        override val metadata = "start"
    }

    class Items : ScreenViewModel<Model> {
        override var handler: ResultHandler? = null
        override val eventBus = EventBus()
        override fun items(): List<ViewItem> = emptyList()
    }

    class Host : FragmentActivity(), ItemListener {
        val shown = mutableListOf<ScreenItem>()
        override fun notifyItem(item: ScreenItem) {
            shown.add(item)
        }
    }

    class Shown : AdaptiveScreenFragment<Model, Items>() {
        override val viewModel = Items()
        override val model get() = screen
        override val state = ScreenState()
        override val rootProvider: RootProvider? = null
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = View(inflater.context)
    }

    @Test
    fun itemsShownBeforeTheViewReachTheActivityOnceTheViewIsCreated() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val item = object : ScreenItem {}
        val fragment = Shown().apply { screen = Model(object : HiddenItem {}) }
        fragment.showItem(item)
        assertTrue(activity.shown.isEmpty())

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf(item), activity.shown)
        // A hidden pending item counts as handled but is not shown.
        assertTrue(fragment.showPendingItem())
        assertEquals(listOf(item), activity.shown)
    }
}
