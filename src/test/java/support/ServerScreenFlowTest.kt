package support

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.AEScreenFragment
import app.MainActivity
import bankserver.BankServer
import java.nio.file.Paths
import o.ApiService
import o.ScreenConfig
import o.ScreenModalBinding
import o.ServiceLocator
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rpc.DataItem
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter

/** A flow of the bank's public screens opens in the screen stack (MainActivity), its first screen made by the registry. */
@RunWith(RobolectricTestRunner::class)
class ServerScreenFlowTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stopServer() = server.close()

    @Test
    fun aPublicScreensFlowOpensItsFirstScreenThroughTheRegistry() {
        loadKoinModules(module { single { Request.Builder().url(server.url()) } })
        val api = GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getScreenManagerPublic")
        val flow = ScreenConfig().apply {
            restrictions = listOf(ModalScreenRequest(api.fetchScreenPublic("activation", listOf(DataItem("user/id", "1001")))))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screenManager", flow)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.currentScreenFragment as ServerScreenFragment
        assertEquals("activation", screen.model.screenId)
        assertTrue(screen.binding is ScreenModalBinding)
        val elements = screen.childFragmentManager.fragments.single() as AEScreenFragment
        val root = elements.rootPresenter as AEGroupVerticalPresenter<*>
        assertEquals("Enter your user ID and the activation code sent to your phone.", (root.elements[0].view as TextView).text.toString())
    }
}
