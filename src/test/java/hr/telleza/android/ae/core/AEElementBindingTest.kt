package hr.telleza.android.ae.core

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ActionHost
import app.ElementViewFactory
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import model.Action
import o.GroupVerticalBindingImpl
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun decoratedGroupBindsThroughModuleMapperAndClickRunsAction() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(screen, null).commitNow()
        val group = object : VerticalGroupModel() {
            override fun write() = "AEGroupVertical"
        }.apply { gravity = 1 }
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
}
