package app

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import model.Action
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ActionModel
import support.GroupVerticalItem
import support.VerticalGroupModel

/**
 * An adaptive screen shows a definition's element tree and hands an element's action to its activity.
 * The app's factory (app.ViewFactory) is out of the build until every presenter compiles, so the test
 * gives Koin the part of its dispatch that the ae.core elements take (groups, the action decorator,
 * unknown elements).
 */
@RunWith(RobolectricTestRunner::class)
class AEScreenTest {
    class HostActivity : FragmentActivity(), ActionHost {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    @Before
    fun factory() {
        loadKoinModules(module {
            single<ElementViewFactory> {
                object : ElementViewFactory {
                    override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter = when (template.write()) {
                        "AEGroupVertical" -> AEGroupVerticalPresenter(context, template as VerticalGroupModel, parent!!)
                        "AEDecoratorAction" -> AEDecoratorActionPresenter(context, template as ActionModel, parent!!)
                        else -> AEUnknownPresenter(context, template, parent!!)
                    }
                }
            }
        })
    }

    private fun group(id: String, vararg children: AEModel) = GroupVerticalItem().apply {
        this.id = id
        this.children.addAll(children)
    }

    @Test
    fun screenShowsItsDefinitionAndAnElementsActionReachesTheActivity() {
        val trigger = TriggerAction()
        val button = object : ActionModel() {
            override fun write() = "AEDecoratorAction"
        }.apply {
            descriptor = group("next")
            action = trigger
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = AEScreenFragment.newInstance(group("screen", group("form"), button))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val root = screen.rootPresenter as AEGroupVerticalPresenter<*>
        assertSame(root.view, ((screen.view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        assertEquals("form", (root.elements[0] as AEGroupVerticalPresenter<*>).name)
        assertTrue(root.elements[1] is AEDecoratorActionPresenter<*>)
        assertTrue(screen.isFieldVisible("form"))
        assertFalse(screen.isFieldVisible("missing"))

        root.elements[1].view.performClick()
        assertEquals(listOf<Action>(trigger), activity.actions)
    }
}
