package o

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.SecuritySettingsFragment
import bankserver.BankServer
import cz.ralnono.zenid.sdk.ZenId
import hr.telleza.android.jimba.mUCI.sk.R
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import rpc.DataItem
import support.BlockStatusFragment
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

    /** The pre-login screen's Security option, then a row of the security settings (the PIN reset's): the ID choice. */
    private fun openIdChoice(row: Int = 5): Pair<SecurityProfileActivity, ChooseIdFragment> {
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        val prelogin = Robolectric.buildActivity(PreloginActivity::class.java).setup().get()
        prelogin.findViewById<View>(7).performClick()
        val opened = shadowOf(prelogin).nextStartedActivity
        assertEquals(SecurityProfileActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(SecurityProfileActivity::class.java, opened).setup().get()
        val settings = profile.supportFragmentManager.findFragmentById(R.id.container) as SecuritySettingsFragment
        val resetPin = settings.binding.pageContainer.getChildAt(row)
        if (row == 5) assertEquals(profile.getString(2131887678), resetPin.findViewById<TextView>(R.id.textTitle).text.toString())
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
    fun theSecondOptionOpensTheNonCitizenInfoAndItsFormWhoseUserGoesOnToThePinReset() {
        val (profile, choice) = openIdChoice()
        choice.binding.title.performClick()
        choice.binding.confirmButton.performClick()
        assertNull(shadowOf(profile).nextStartedActivity)
        val info = waitFor { profile.supportFragmentManager.findFragmentById(R.id.container) as? NonCitizenVerificationInfoFragment }
        (info.requireView() as android.view.ViewGroup).getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tel:" + profile.getString(R.string.contact_call_number), shadowOf(profile).nextStartedActivity.dataString)
        // continue: the form, whose user ID goes to the host as a scan's user, and the waiting PIN reset goes on
        (info.requireView() as android.view.ViewGroup).getChildAt(4).performClick()
        val form = waitFor { profile.supportFragmentManager.findFragmentById(R.id.container) as? NonCitizenVerificationFragment }
        form.getBinding().firstField.setText("1001")
        form.getBinding().secondField.setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        form.getBinding().submitButton.performClick()
        assertEquals("1001", profile.tracker.currentUserId())
        assertTrue(profile.supportFragmentManager.findFragmentById(R.id.container) is SecuritySettingsFragment)
        repeat(100) { if (ShadowLog.getLogsForTag("rpc").none { it.msg.startsWith("resetSecurityPin: ") }) Thread.sleep(50) }
        assertTrue(ShadowLog.getLogsForTag("rpc").any { it.msg.startsWith("resetSecurityPin: ") })
    }

    private fun <T> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    /** The scan's result as SimNumberRecognizer gives it, handed to the profile that started the scan. */
    private fun scanned(profile: SecurityProfileActivity, choice: ChooseIdFragment, userId: String, flow: String?) {
        choice.binding.confirmButton.performClick()
        val result = Intent().putExtra("userId", userId).putExtra("securityPinReset/sessionId", flow)
            .putExtra("contactDataPhoneNumber", "**********233")
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun aScanResultContinuesWithResetSecurityPinAndTheNewPin() {
        val (profile, choice) = openIdChoice()
        // user 1001's active token, and a scan's flow with both sides of the document on the server
        val api = GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "registerActivation")
        fun lastCode() = server.bank().messagesTo("1001").last().substringAfterLast(' ')
        api.getServiceActivationCodePublic(listOf(DataItem("user/id", "1001"), DataItem("common/serviceType", "service/token")))
        GlobalContext.get().get<RpcTransport>().activateWithOTP(api.registerActivation(listOf(DataItem("activation/code", lastCode()))), lastCode(), null)
        val png = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("stubs/bankserver/data/images/logo.png")))
        val flow = listOf("first", "second").map {
            api.uploadDigitalizationImage(listOf(DataItem("imageUploadData/content", png), DataItem("imageUploadData/type", "imageType/document"),
                DataItem("imageUploadData/slot", "imageSlot/$it"), DataItem("imageUploadData/signature", "s"))).sessionId
        }.last()

        scanned(profile, choice, "1001", flow)
        val newPin = waitFor { profile.supportFragmentManager.findFragmentById(R.id.container) as? PinEntryFragment }
        assertEquals("Your PIN reset has started", server.bank().messagesTo("1001").last())
        val view = newPin.requireView()
        assertEquals(profile.getString(R.string.security_pin_new_title), (view as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        view.findViewById<EditText>(android.R.id.text1).setText("2468")
        view.findViewById<EditText>(android.R.id.text2).setText("2468")
        view.findViewById<View>(android.R.id.button1).performClick()
        // the change confirmed in the reset's session, the enrollments deleted: the message
        val done = waitFor { profile.supportFragmentManager.findFragmentById(R.id.container) as? MessageFragment }
        assertEquals(profile.getString(R.string.security_pin_changed), done.requireView().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aScannedUsersRowsShowItsPhoneAndOpenTheContactChangeAndTheStatus() {
        val (profile, choice) = openIdChoice(3)
        scanned(profile, choice, "1002", "F1")
        val change = waitFor { shadowOf(profile).nextStartedActivityForResult }
        assertEquals(ContactDataActivity::class.java.name, change.intent.component!!.className)
        assertEquals("verificationMethodType/phoneNumber", change.intent.getStringExtra("contactDataVerificationMethod"))
        assertEquals("1002", change.intent.getStringExtra("userId"))

        val settings = profile.supportFragmentManager.findFragmentById(R.id.container) as SecuritySettingsFragment
        assertEquals("**********233", settings.binding.pageContainer.getChildAt(3).findViewById<TextView>(R.id.textSubtitle).text.toString())
        settings.binding.pageContainer.getChildAt(2).performClick()
        waitFor { profile.supportFragmentManager.findFragmentById(R.id.container) as? BlockStatusFragment }
    }
}
