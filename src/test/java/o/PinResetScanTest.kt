package o

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.SecuritySettingsFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.PreloginActivity

/** The PIN reset from the pre-login screen's security settings: the ID choice starts the identity scan, whose licence the library refuses. */
@RunWith(RobolectricTestRunner::class)
class PinResetScanTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() {
        server.close()
        ZenId.resetSingletonInstance()
    }

    /** The pre-login screen's Security option, then the security settings' PIN reset row: the ID choice. */
    private fun openIdChoice(): Pair<SecurityProfileActivity, ChooseIdFragment> {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        prelogin.findViewById<View>(7).performClick()
        val opened = shadowOf(prelogin).nextStartedActivity
        assertEquals(SecurityProfileActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(SecurityProfileActivity::class.java, opened).setup().get()
        val settings = profile.supportFragmentManager.findFragmentById(R.id.container) as SecuritySettingsFragment
        val resetPin = settings.binding.pageContainer.getChildAt(5)
        assertEquals(profile.getString(2131887678), resetPin.findViewById<TextView>(R.id.textTitle).text.toString())
        resetPin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return profile to profile.supportFragmentManager.findFragmentById(R.id.container) as ChooseIdFragment
    }

    @Test
    fun startOnTheIdChoiceOpensTheScanAndTheRefusedLicenceBringsTheChoiceBack() {
        val (profile, choice) = openIdChoice()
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
        // the server gave its licence token, the library refused it: the scan closes as cancelled before any camera step
        assertTrue(ShadowLog.getLogsForTag("rpc").any { it.msg == "initializeZenId: ok" })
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
        val (profile, choice) = openIdChoice()
        choice.binding.title.performClick()
        choice.binding.confirmButton.performClick()
        assertNull(shadowOf(profile).nextStartedActivity)
    }
}
