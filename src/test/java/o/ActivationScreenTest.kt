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
import support.EmailActivationCodeFragment
import support.PreloginActivity

/** Activation from the pre-login token option, through its screens, to the next start's pre-login screen. */
@RunWith(RobolectricTestRunner::class)
class ActivationScreenTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() = server.close()

    private fun lastCode(userId: String) = server.bank().messagesTo(userId).last().substringAfterLast(' ')

    private fun ActivationActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (currentDialog() == null) break
            Thread.sleep(50)
        }
    }

    private fun ActivationActivity.step() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun theIssuedCodeThenThePhonesCodeActivateTheTokenAndTheNextStartIsActivated() {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        prelogin.findViewById<TextView>(R.id.featureEnd).performClick()
        val activation = Robolectric.buildActivity(ActivationActivity::class.java, shadowOf(prelogin).nextStartedActivity).setup().get()
        activation.click(R.id.primaryButton)
        GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getServiceActivationCodePublic")
            .getServiceActivationCodePublic(listOf(DataItem("user/id", "1001"), DataItem("common/serviceType", "service/token")))
        (activation.step() as EmailActivationCodeFragment).binding.codeInput.text = lastCode("1001")
        activation.click(R.id.submitButton)
        activation.click(R.id.nextButton)

        val phone = activation.step() as VerifyContactDataFragment
        phone.binding.codeInput.editText!!.setText("000000")
        activation.click(R.id.confirmButton)
        // a wrong code gets the server's error and the step stays for the right one
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activation.step() is VerifyContactDataFragment)
        phone.binding.codeInput.editText!!.setText(lastCode("1001"))
        // the token is activated, its key stored with the server and the flags written; the app's secure store,
        // which takes the key next, is hidden (README), so the end is not shown
        activation.click(R.id.confirmButton)
        assertTrue(activation.step() is VerifyContactDataFragment)

        val next = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        assertEquals(View.GONE, next.findViewById<View>(R.id.nonActivatedBg).visibility)
    }
}
