package o

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The token screen as its callers start it: its home, and each screen opened from there. */
@RunWith(RobolectricTestRunner::class)
class TokenActivityTest {
    private val LOGIN_CODE = "Order1|LOGINIBN|01.02.2027 10:20:30"

    private fun start(intent: Intent = TokenActivity.newIntent(RuntimeEnvironment.getApplication(), null)) =
        Robolectric.buildActivity(TokenActivity::class.java, intent).setup().get()

    private fun TokenActivity.top(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    private fun TokenActivity.click(id: Int) = top()!!.requireView().findViewById<View>(id).performClick()

    @Test
    fun theQrHomeOpensTheScanAndAScannedLoginCodeIsShownAndConfirmOpensTheTokenWhoseDeactivationEndsAtAHiddenCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val token = start()
        token.click(R.id.scanButton)
        assertTrue(token.top() is support.QrScanFragment)
        assertEquals(token.getString(2131887459), ShadowToast.getTextOfLatestToast())
        token.onScanned(LOGIN_CODE)
        assertEquals(token.getString(2131887596), (token.top() as QrResultFragment).binding.message.text.toString())
        token.click(R.id.primaryButton)
        assertEquals("qr-authentication", (token.top() as TokenFragment).arguments!!.getString("analyticsTokenMethod"))
        assertThrows(IllegalStateException::class.java) { token.click(R.id.deactivateButton) }
    }

    @Test
    fun aScannedCodesRowsAreStillShownAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(TokenActivity::class.java,
            TokenActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup()
        controller.get().onScanned(LOGIN_CODE)
        fun TokenActivity.rows() = (top() as QrResultFragment).binding.items.let { rows ->
            (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() } }
        val rows = controller.get().rows()
        assertTrue(rows.isNotEmpty())
        // a logged-in user's screen: its destroy reports no ended session (the crash reporter's Firebase is not here)
        (controller.get().application as MainApplication).updateSession(Any())
        assertEquals(rows, controller.recreate().get().rows())
    }

    @Test
    fun anActivatedTokensPasswordForAConfirmedCodeEndsAtTheHiddenTransform() {
        org.koin.core.context.GlobalContext.get().get<StringsRepository>().putString("tokenKey", "3132333435363738393031323334353637383930")
        val token = start()
        token.onScanned(LOGIN_CODE)
        token.click(R.id.primaryButton)
        val end = assertThrows(IllegalStateException::class.java) { token.top() }
        assertTrue(end.message!!.startsWith("hidden class"))
    }

    @Test
    fun aPushsTokenRouteStartsTheTokenScreenOnItsSettings() {
        val splash = Robolectric.buildActivity(hr.telleza.android.muci.ae.prelogin.SplashScreenActivity::class.java,
            Intent().putExtra("KEY_MTOKEN", "prelogin:smartkey+settings")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val token = start(shadowOf(splash).nextStartedActivity)
        repeat(500) { if (token.top() !is PushSettingsFragment) Thread.sleep(20) }
        assertTrue(token.top() is PushSettingsFragment)
    }

    private fun startFromASplashOnTheHome(): TokenActivity {
        val splash = Robolectric.buildActivity(hr.telleza.android.muci.ae.prelogin.SplashScreenActivity::class.java,
            Intent().putExtra("KEY_MTOKEN", "prelogin:smartkey+menu")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return start(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withoutTheCameraTheScanAsksForItWhoseGrantShowsTheRefusedLicenceAndCancelLeavesOrWhoseRefusalShowsTheSettingsDialog() {
        for (granted in listOf(false, true)) {
            val token = startFromASplashOnTheHome()
            token.click(R.id.scanButton)
            val scan = token.top() as support.QrScanFragment
            val asked = shadowOf(token).lastRequestedPermission
            assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
            if (granted) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
                token.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
                token.top()
                assertEquals(token.getString(2131887459), ShadowToast.getTextOfLatestToast())
                scan.binding.cancel.performClick()
                assertTrue(token.top() is QrScanFragment)
            } else {
                token.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
                val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                assertEquals(token.getString(2131886594), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            }
        }
    }

    @Test
    fun cancelOnTheQrHomeOpensTheAppsMenu() {
        val token = startFromASplashOnTheHome()
        token.click(R.id.scanCancel)
        assertTrue(token.top() is QrScanFragment)
        assertEquals(support.PreloginActivity::class.java.name, shadowOf(token).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushSwitchTurnedOnAsksTheOtpScreenWhoseUnlockedCipherKeepsTheTokenAndTurnsThePushOn() {
        val token = start()
        shadowOf(token).clickMenuItem(R.id.action_settings)
        token.top()
        token.onStateChanged(1) // the settings' push switch turned on (its row shows where Play services are)
        assertTrue(token.top() is OtpFragment)
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(ByteArray(16), "AES"))
        TokenCipherSaver(token, "T1").invoke(cipher) // the biometric prompt's success
        assertTrue(token.top() is PushSettingsFragment)
        assertTrue((token.application as AppProvider).isPushEnabled)
    }

    @Test
    fun theTokenOpensThePinLogin() {
        val token = start()
        token.onScanned(LOGIN_CODE)
        token.click(R.id.primaryButton)
        token.click(R.id.loginButton)
        assertEquals(token.getString(2131887643), (token.top() as PinLoginFragment).binding.title.text.toString())
    }

    @Test
    fun aBlockedUserIdShowsItsInfoThenItsStatusWhoseUnblockAsksThePin() {
        val token = start(TokenActivity.newIntentWithOptions(RuntimeEnvironment.getApplication(), false, 101, null, null))
        token.click(R.id.primaryButton)
        assertTrue(token.top() is UserBlockedFragment)
        token.click(R.id.primaryButton)
        assertEquals(token.getString(2131887690), (token.top() as PinLoginFragment).binding.title.text.toString())
    }

    @Test
    fun theHomeOpensTheSettingsWhoseSecurityPinRowOpensTheChangePinWhoseCurrentPinCheckEndsAtTheHiddenDigest() {
        val token = start()
        assertTrue(token.top() is QrScanFragment)
        shadowOf(token).clickMenuItem(R.id.action_settings)
        val rows = token.top()!!.requireView().findViewById<ViewGroup>(R.id.rowContainer)
        assertNull(shadowOf(token).nextStartedActivity)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textTitle).text == token.getString(2131887678) }.performClick()
        org.koin.core.context.GlobalContext.get().get<StringsRepository>().putString("tokenId", "T1")
        val form = (token.top() as ChangePinFragment).binding
        form.inputCurrentPin.text = "1357"
        form.inputNewPin.text = "2468"
        form.inputConfirmNewPin.text = "2468"
        form.btnConfirm.performClick()
        var dialog: androidx.appcompat.app.AlertDialog? = null
        repeat(500) { if (dialog == null) { Thread.sleep(20); token.top(); dialog = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog } }
        // the login request fails while it writes its body: its digest is a hidden class (RpcApiClient.authenticate)
        assertEquals("Response error", dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
