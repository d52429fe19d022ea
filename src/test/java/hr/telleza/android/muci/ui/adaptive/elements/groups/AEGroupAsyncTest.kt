package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.AEScreenFragment
import app.ElementViewFactory
import bankserver.BankServer
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter
import java.nio.file.Paths
import model.Label
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rpc.RpcErrors
import support.AEGroupAsyncModel
import support.AEGroupConfig
import support.AEMessageHandler

/**
 * An async group loads its content from the bank's server (the stand-in of stubs/bankserver) through the
 * manifest's application (o.MainApplication, the app's support.AEApplication); a failed request leaves the
 * group as it was and hands the server's error to the activity.
 */
@RunWith(RobolectricTestRunner::class)
class AEGroupAsyncTest {
    class HostActivity : FragmentActivity(), AEMessageHandler.Listener {
        val errors = mutableListOf<Exception>()
        override fun deliver(error: Exception) {
            errors.add(error)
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
            single<ElementViewFactory> {
                object : ElementViewFactory {
                    override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter = when (template) {
                        is Label -> AELabelPresenter(context, template, parent!!)
                        else -> AEGroupAsyncPublicUCIPresenter(context, template as AEGroupAsyncModel, parent!!)
                    }
                }
            }
        })
    }

    /** Shows a screen of one auto-loading public async group and waits until its request has ended. */
    private fun load(tag: String): Pair<AEGroupAsyncPublicUCIPresenter, HostActivity> {
        val group = object : AEGroupAsyncModel() {
            override fun write() = "AEGroupAsyncPublic"
        }.apply {
            isAutoLoad = true
            config = AEGroupConfig(tag, null)
        }
        val screen = AEScreenFragment.newInstance(group)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val presenter = screen.rootPresenter as AEGroupAsyncPublicUCIPresenter
        repeat(500) {
            if (presenter.elements.isNotEmpty() || activity.errors.isNotEmpty()) return presenter to activity
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return presenter to activity
    }

    @Test
    fun autoLoadingGroupShowsTheElementsTheServerHoldsForItsTag() {
        val (group, activity) = load("branchNews")

        assertEquals(1, group.binding.container.childCount)
        assertEquals("Branches are open 8-16 h.", (group.elements[0].view as TextView).text.toString())
        assertEquals(emptyList<Exception>(), activity.errors)
    }

    @Test
    fun groupThatNeedsALoginKeepsItsContentAndTheActivityGetsTheServersError() {
        val (group, activity) = load("accountsSummary")

        assertEquals(0, group.binding.container.childCount)
        assertEquals(listOf(401), activity.errors.map { (it as RpcErrors.RpcException).code })
    }
}
