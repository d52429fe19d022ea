package o

import android.app.Activity
import android.os.Looper
import bankserver.BankServer
import cz.ralnono.zenid.sdk.ZenId
import hr.telleza.android.jimba.mUCI.sk.R
import java.nio.file.Paths
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The PIN reset of the security profile: the ID choice starts the identity scan, whose licence the library refuses. */
@RunWith(RobolectricTestRunner::class)
class PinResetScanTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() {
        server.close()
        ZenId.resetSingletonInstance()
    }

    private fun openProfile(): SecurityProfileActivity {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        return Robolectric.buildActivity(SecurityProfileActivity::class.java,
            SecurityProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    @Test
    fun startOnTheIdChoiceOpensTheScanAndTheRefusedLicenceBringsTheChoiceBack() {
        val profile = openProfile()
        val choice = profile.supportFragmentManager.findFragmentById(R.id.container) as ChooseIdFragment
        choice.binding.confirmButton.performClick()

        val started = shadowOf(profile).nextStartedActivityForResult
        assertEquals(SimNumberRecognizer::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra("isAnonymous", false))
        val scan = Robolectric.buildActivity(SimNumberRecognizer::class.java, started.intent).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (scan.isFinishing) break
            Thread.sleep(50)
        }
        // the library refused the licence: the scan closes as cancelled before any camera step
        assertFalse(ZenId.get().security.isAuthorized)
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertNull(scan.supportFragmentManager.findFragmentByTag("DocumentScanFragment"))

        shadowOf(profile).receiveResult(started.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(choice, profile.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun theSecondOptionStartsNoScan() {
        val profile = openProfile()
        val choice = profile.supportFragmentManager.findFragmentById(R.id.container) as ChooseIdFragment
        choice.binding.title.performClick()
        choice.binding.confirmButton.performClick()
        assertNull(shadowOf(profile).nextStartedActivity)
    }
}
