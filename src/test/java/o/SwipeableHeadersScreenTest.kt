package o

import android.content.Intent
import android.os.Looper
import app.AEScreenFragment
import app.MainActivity
import bankserver.BankServer
import java.nio.file.Paths
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.SwipeableHeadersScreenRequest

/** A server's swipeable-headers screen opens through the registry as o.BarcodeScanActivity, one page per element. */
@RunWith(RobolectricTestRunner::class)
class SwipeableHeadersScreenTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stopServer() = server.close()

    @Test
    fun theSwipeableHeadersScreenShowsEachElementAsAPage() {
        loadKoinModules(module { single { Request.Builder().url(server.url()) } })
        val api = GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getScreenManagerPublic")
        val flow = ScreenConfig().apply { restrictions = listOf(SwipeableHeadersScreenRequest(api.fetchScreenPublic("activation", null))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screenManager", flow)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.currentScreenFragment as BarcodeScanActivity
        assertEquals(4, screen.binding.pager.adapter!!.itemCount)
        assertEquals(4, screen.binding.pageIndicator.tabCount)
        assertEquals(AEScreenFragment::class.java, screen.childFragmentManager.fragments.first().javaClass)
    }
}
