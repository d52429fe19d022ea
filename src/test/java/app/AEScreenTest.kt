package app

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import bankserver.BankServer
import java.nio.file.Paths
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import model.Action
import o.ApiService
import o.ServiceLocator
import okhttp3.Request
import org.junit.After
import org.koin.core.context.GlobalContext
import rpc.DataItem
import rpc.RpcErrors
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
import org.robolectric.Shadows.shadowOf
import support.ActionModel
import support.GroupVerticalItem

/**
 * An adaptive screen shows a definition's element tree and hands an element's action to its activity; a
 * public screen comes from the bank's server (the stand-in of stubs/bankserver).
 * The elements come from the app's factory (app.ViewFactory, from the app's Koin module).
 */
@RunWith(RobolectricTestRunner::class)
class AEScreenTest {
    class HostActivity : FragmentActivity(), ActionHost {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stopServer() = server.close()

    @Before
    fun factory() {
        loadKoinModules(module {
            // The app's setting names port 8480; this server listens on a free one.
            single { Request.Builder().url(server.url()) }
        })
    }

    private val api by lazy { GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getScreenManagerPublic") }

    private fun show(definition: AEModel) = AEScreenFragment.newInstance(definition).also {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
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
        val screen = show(group("screen", group("form"), button))

        val root = screen.rootPresenter as AEGroupVerticalPresenter<*>
        assertSame(root.view, ((screen.view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        assertEquals("form", (root.elements[0] as AEGroupVerticalPresenter<*>).name)
        assertTrue(root.elements[1] is AEDecoratorActionPresenter<*>)
        assertTrue(screen.isFieldVisible("form"))
        assertFalse(screen.isFieldVisible("missing"))

        root.elements[1].view.performClick()
        assertEquals(listOf<Action>(trigger), (screen.activity as HostActivity).actions)
    }

    @Test
    fun publicScreenIsFetchedFromTheBankWithTheRequestsDataAndShown() {
        val definition = api.fetchScreenPublic("activation", listOf(DataItem("user/id", "1001"))) as GroupVerticalItem
        val elements = definition.children

        assertEquals("activation", definition.id)
        assertEquals(listOf("AELabel", "AEInputText", "AEInputText", "AEButton"), elements.map { it.write() })
        assertEquals("activationOtp", ((elements[3] as AEButton).action as ActionNavigateStatic).route)

        val screen = show(definition)
        val root = screen.rootPresenter as AEGroupVerticalPresenter<*>
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, root.groupBinding.container.childCount)
        assertEquals("Enter your user ID and the activation code sent to your phone.", (root.elements[0].view as TextView).text.toString())
        val userId = (root.elements[1] as AEInputTextPresenter).binding
        assertEquals(listOf("User ID", "1001"), listOf(userId.inputLayout.hint.toString(), userId.editText.text.toString()))
        val button = (root.elements[3] as AEButtonPresenter).binding.aePagerAdapter
        assertEquals("Activate", button.text.toString())
        button.performClick()
        assertEquals(listOf((elements[3] as AEButton).action), (screen.activity as HostActivity).actions)
    }

    @Test
    fun wrongScreenRequestsGetTheServersError() {
        val unknown = runCatching { api.fetchScreenPublic("nowhere", null) }.exceptionOrNull() as RpcErrors.RpcException
        val protected = runCatching { api.fetchScreenPublic("dashboard", null) }.exceptionOrNull() as RpcErrors.RpcException

        assertEquals(1106, unknown.code)
        assertEquals(401, protected.code)
    }
}
