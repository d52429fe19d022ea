package support

import android.content.Intent
import android.os.Looper
import android.view.View
import app.BaseEventFragment
import app.ContactSupportFragment
import app.DummyBase
import app.FragmentHostActivity
import app.MainActivity
import bankserver.BankServer
import java.nio.file.Paths
import o.ScreenConfig
import okhttp3.Request
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pre-login options open their screens, from the start's own screen. */
@RunWith(RobolectricTestRunner::class)
class PreloginOptionsTest {
    private val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()

    private fun click(optionId: Int): Intent {
        prelogin.findViewById<View>(optionId).performClick()
        return shadowOf(prelogin).nextStartedActivity
    }

    @Test
    fun supportOpensTheContactsScreenWhichItsCloseButtonCloses() {
        prelogin.encoder().root.findViewById<View>(R.id.featureStart).performClick()
        val opened = shadowOf(prelogin).nextStartedActivity
        assertEquals(DummyBase::class.java.name, opened.component!!.className)
        val contacts = Robolectric.buildActivity(DummyBase::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val support = contacts.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContactSupportFragment
        val binding = (support as BaseEventFragment<*>).requireBinding()
        assertEquals(contacts.getString(R.string.contact_support_text), binding.extraText.text.toString())
        binding.closeButton.performClick()
        assertTrue(contacts.isFinishing)
    }

    @Test
    fun usingTheAppOpensItsPageAndBlockingTheAppItsStatusScreen() {
        assertEquals("https://www.example.com/using-the-app", click(15).dataString)
        prelogin.navigate(Destination.Option(9))
        val host = shadowOf(prelogin).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, host.component!!.className)
        assertEquals(BlockStatusFragment::class.java, host.getSerializableExtra("fragmentClass"))
    }

    @Test
    fun exchangeRatesAskTheBanksActionAndOpenTheScreenItNames() {
        BankServer(0, Paths.get("stubs/bankserver/data")).use { server ->
            loadKoinModules(module { single { Request.Builder().url(server.url()) } })
            prelogin.findViewById<View>(6).performClick()
            var opened: Intent? = null
            repeat(500) {
                if (opened == null) {
                    Thread.sleep(10)
                    shadowOf(Looper.getMainLooper()).idle()
                    opened = shadowOf(prelogin).nextStartedActivity
                }
            }
            assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
            val flow = opened!!.getParcelableExtra<ScreenConfig>("screenManager")!!
            assertEquals("exchangeRates", (flow.restrictions!!.single() as ScreenRequest).screenId)
        }
    }
}
