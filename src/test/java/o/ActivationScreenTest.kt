package o

import android.os.Looper
import android.view.View
import android.widget.TextView
import bankserver.BankServer
import hr.telleza.android.jimba.mUCI.sk.R
import java.nio.file.Paths
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rpc.DataItem
import support.ActivationFragment
import support.ActivationScreen
import support.ContactVerificationFragment
import support.PreloginActivity

/** The activation screen opened from the pre-login token option; the codes entered go to the bank's server. */
@RunWith(RobolectricTestRunner::class)
class ActivationScreenTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() = server.close()

    private fun lastCode(userId: String) = server.bank().messagesTo(userId).last().substringAfterLast(' ')

    /** The pre-login screen's PIN change instructions (a token option): the activation screen on its first step. */
    private fun openActivation(): ActivationActivity {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        prelogin.findViewById<TextView>(R.id.featureEnd).performClick()
        val opened = shadowOf(prelogin).nextStartedActivity
        assertEquals(ActivationActivity::class.java.name, opened.component!!.className)
        val activation = Robolectric.buildActivity(ActivationActivity::class.java, opened).setup().get()
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is ActivationFragment)
        return activation
    }

    private fun enter(activation: ActivationActivity, code: String) {
        activation.onCodeEntered(code, false)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activation.currentDialog() == null) break
            Thread.sleep(50)
        }
    }

    @Test
    fun issuedCodeThenThePhonesOneTimePasswordActivateTheTokenAndTheEndClosesTheFlow() {
        val activation = openActivation()
        GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getServiceActivationCodePublic")
            .getServiceActivationCodePublic(listOf(DataItem("user/id", "1001"), DataItem("common/serviceType", "service/token")))

        enter(activation, lastCode("1001"))
        // the server registered the token and sent its one-time password to the phone
        assertTrue(server.bank().messagesTo("1001").last().startsWith("Activation OTP "))
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is ContactVerificationFragment)
        // a wrong password gets the server's error; the token stays registered for the right one
        enter(activation, "0000000")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is ContactVerificationFragment)
        enter(activation, lastCode("1001"))

        val end = activation.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(end is ActivationScreen)
        end!!.requireView().findViewById<View>(R.id.actionButton).performClick()
        assertTrue(activation.isFinishing)
    }

    @Test
    fun unknownCodeShowsTheServersErrorAndKeepsTheStep() {
        val activation = openActivation()
        enter(activation, "NOPE")

        assertNull(activation.currentDialog())
        val error = ShadowDialog.getLatestDialog()
        assertNotNull(error)
        assertTrue(error.isShowing)
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is ActivationFragment)
    }
}
