package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Parcel
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import model.Action
import o.MarkupSource
import o.ToolbarBindingImpl
import o.licenceNumberNativeGet
import o.shouldExtractIssuingAuthority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ActionToolbar
import support.ToolbarAction
import support.ToolbarActionView
import support.ToolbarData
import support.ToolbarItem

/**
 * The toolbar element (binding o.ToolbarBindingImpl): its title shows once the show-title key
 * comes, an event on its key shows the matching option's title, and a trailing action runs on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AEToolbarTest {

    class Option(override val value: String?, text: String) : shouldExtractIssuingAuthority {
        override val title = MarkupSource().apply { this.text = text }
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    class Item(label: String, run: Action) : ToolbarItem, ToolbarAction {
        override val data = this
        override val text = label
        override val icon = null
        override val color = null
        override val action = run
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun eventsSwitchTheTitleAndActionsRun() {
        val model = licenceNumberNativeGet().apply {
            eventKey = "account"
            title = MarkupSource().apply { text = "Accounts" }
            titleOptions = listOf(Option("1", "Current"), Option("2", "Savings"))
            toolbarData = ToolbarData().apply { secondItems = listOf(Item("Edit", Named("edit"))) }
        }
        val toolbar = AEToolbarPresenter(screen, model, FrameLayout(activity)).also { it.initialize() }
        val binding = toolbar.provideBinding() as ToolbarBindingImpl
        val main = screen.eventBus.channel("MAIN")
        assertEquals("", binding.titleView.text.toString())

        main.broadcast("SHOW_TITLE_KEY", "", null)
        assertEquals("Accounts", binding.titleView.text.toString())
        main.broadcast("account", "2", null)
        assertEquals("Savings", binding.titleView.text.toString())

        val edit = binding.toolbar.menu.getItem(0)
        assertEquals("EDIT", edit.title.toString())
        binding.toolbar.menu.performIdentifierAction(edit.itemId, 0)
        assertEquals(listOf("edit"), screen.actions)
    }

    @Test
    fun settingTheDataAgainKeepsOneOfEachAction() {
        val model = licenceNumberNativeGet().apply {
            toolbarData = ToolbarData().apply {
                firstItems = listOf(Item("", Named("help")))
                secondItems = listOf(Item("Edit", Named("edit")))
            }
        }
        val toolbar = (AEToolbarPresenter(screen, model, FrameLayout(activity)).also { it.initialize() }
            .provideBinding() as ToolbarBindingImpl).toolbar as ActionToolbar<*>
        toolbar.setToolbarData(model.toolbarData)

        assertEquals(1, toolbar.menu.size())
        assertEquals(1, (0 until toolbar.childCount).count { toolbar.getChildAt(it) is ToolbarActionView })
    }
}
