package hr.telleza.android.ae.core

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ActionHost
import app.ElementState
import app.ElementViewFactory
import app.EventListener
import app.LabelHtmlBindingImpl
import core.HtmlLabelStatus
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import model.Action
import o.GroupVerticalBindingImpl
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.AEGroupHorizontal
import support.ActionModel
import support.VerticalGroupModel

/**
 * An action decorator around a vertical group on an adaptive screen: the group's layout is inflated through
 * DataBindingUtil, which gives its generated binding through the ae.core module mapper; the model's gravity
 * reaches the group's view, and a click on it runs the decorator's action in the activity.
 */
@RunWith(RobolectricTestRunner::class)
class AEElementBindingTest {
    class HostActivity : FragmentActivity(), ActionHost {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                AEGroupVerticalPresenter(context, template as VerticalGroupModel, parent!!)
        }

        override fun isFieldVisible(name: String) = false

        override fun setFooter(footer: AEModel) {}
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun group(id: String, vararg children: VerticalGroupModel) = object : VerticalGroupModel() {
        override fun write() = "AEGroupVertical"
    }.apply {
        this.id = id
        this.children.addAll(children)
    }

    @Test
    fun decoratedGroupBindsThroughModuleMapperAndClickRunsAction() {
        val group = group("group").apply { gravity = 1 }
        val trigger = TriggerAction()
        val decorator = object : ActionModel() {
            override fun write() = "AEDecoratorAction"
        }.apply {
            descriptor = group
            action = trigger
        }

        val presenter = AEDecoratorActionPresenter(screen, decorator, FrameLayout(activity))
        presenter.initialize()

        assertTrue(presenter.provideBinding() is GroupVerticalBindingImpl)
        assertEquals(Gravity.END or Gravity.TOP, (presenter.view as LinearLayout).gravity)
        presenter.view.performClick()
        assertEquals(listOf<Action>(trigger), activity.actions)
    }

    @Test
    fun horizontalGroupModelGoesThroughItsPresenterWithItsGravityAndChildren() {
        val model = AEGroupHorizontal().apply {
            gravity = 0
            children.add(group("a"))
        }

        val presenter = AEGroupHorizontalPresenter(screen, model, FrameLayout(activity))
        presenter.initialize()

        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, presenter.groupBinding.container.gravity)
        assertEquals(1, presenter.groupBinding.container.childCount)
    }

    @Test
    fun groupIsFilledOnlyWithExactlyItsRequiredCountAndUpdatesNamedChildren() {
        val outer = AEGroupVerticalPresenter(screen, group("outer", group("a"), group("b")).apply { requiredCount = 1 }, FrameLayout(activity))
        val published = mutableListOf<String?>()
        // the bus holds its listeners weakly: keep this one reachable until the end
        val listener = object : EventListener {
            override fun onEvent(channel: String, key: String, value: String?) {
                published.add(value)
            }
        }
        screen.eventBus.channel("MAIN").subscribe(listener, "outer")
        outer.initialize()

        // both empty children are filled: two, where exactly one is required
        assertFalse(outer.isFilled())
        assertTrue(outer.update("a", listOf(group("c"), group("d"))))
        assertEquals(listOf("c", "d", "b"), outer.elements.map { (it as AEGroupVerticalPresenter<*>).name })
        assertEquals(3, outer.groupBinding.container.childCount)
        assertEquals(listOf<String?>("false"), published)
        assertFalse(outer.update("x", null))
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun keyedVisibleStateHidesTheElementAndStaysWithTheScreen() {
        val presenter = AEGroupVerticalPresenter(screen, group("g"), FrameLayout(activity))
        presenter.initialize()

        presenter.visibleData.value = ElementState("shown", false)

        assertEquals(View.GONE, presenter.view.visibility)
        assertFalse(screen.stateHolder().getValue("shown").value)
    }

    @Test
    fun htmlLabelBindingShowsItsPresentersTextOnceBound() {
        val parent = FrameLayout(activity)
        val label = HtmlLabelStatus().apply { html = "<b>Balance</b> 12,00" }
        val root = LayoutInflater.from(activity).inflate(hr.telleza.android.muci.R.layout.layout_element_label_html, parent, false)
        // the constructor the muci.ui module mapper calls, with the runtime's default (no) component
        val binding = LabelHtmlBindingImpl(null, root)

        assertTrue(binding.setVariable(20, AELabelHtmlPresenter(screen, label, parent)))
        binding.executePendingBindings()

        assertEquals("Balance 12,00", (root as TextView).text.toString())
    }

    @Test
    fun groupWithAnEmptyBackgroundColourGetsTheDefault() {
        val presenter = AEGroupVerticalPresenter(screen, group("g").apply { backgroundColor = "" }, FrameLayout(activity))
        presenter.initialize()

        assertEquals(0, (presenter.view.background as ColorDrawable).color)
    }
}
