package support

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import bankserver.BankServer
import hr.telleza.android.jimba.mUCI.sk.R
import java.nio.file.Paths
import o.ActivationActivity
import o.ApiService
import o.ServiceLocator
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The activation's code step: the code typed on the screen goes to the bank's server when it is complete. */
@RunWith(RobolectricTestRunner::class)
class ActivationCodeScreenTest {
    private val server = BankServer(0, Paths.get("stubs/bankserver/data"))

    @After
    fun stop() = server.close()

    /** The activation screen past its security hint: the code step. */
    private fun codeStep(): Pair<ActivationActivity, FragmentActivationCodeBinding> {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val activation = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        activation.findViewById<View>(R.id.primaryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val step = activation.supportFragmentManager.findFragmentById(R.id.container) as EmailActivationCodeFragment
        return activation to step.binding
    }

    private fun submit(activation: ActivationActivity, binding: FragmentActivationCodeBinding) {
        binding.submitButton.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activation.currentDialog() == null) break
            Thread.sleep(50)
        }
    }

    @Test
    fun theCodeTypedIsRegisteredWithTheServer() {
        val (activation, binding) = codeStep()
        GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getServiceActivationCodePublic")
            .getServiceActivationCodePublic(listOf(DataItem("user/id", "1001"), DataItem("common/serviceType", "service/token")))
        val code = server.bank().messagesTo("1001").last().substringAfterLast(' ')
        assertEquals(6, code.length)

        binding.codeInput.text = code.take(5)
        assertFalse(binding.submitButton.isEnabled)
        binding.codeInput.text = code
        assertTrue(binding.submitButton.isEnabled)
        submit(activation, binding)

        // the server registered the token and sent its one-time password to the phone
        assertTrue(server.bank().messagesTo("1001").last().startsWith("Activation OTP "))
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is ContactVerificationFragment)
    }

    @Test
    fun anUnknownCodeGetsTheServersErrorAndStaysOnTheStep() {
        val (activation, binding) = codeStep()
        binding.codeInput.text = "000000"
        submit(activation, binding)

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is EmailActivationCodeFragment)
    }

    @Test
    fun anIncompleteCodeSentFromTheKeyboardStaysOnTheStep() {
        val (activation, binding) = codeStep()
        binding.codeInput.text = "00000"
        (binding.codeInput.getChildAt(0) as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(activation.supportFragmentManager.findFragmentById(R.id.container) is EmailActivationCodeFragment)
    }
}
