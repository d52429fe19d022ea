package o

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** The biometric prompt a protected action asks for. */
@RunWith(RobolectricTestRunner::class)
class UiHelperTest {

    @Test
    fun theBiometricPromptIsTheSystemsAndAFailedCheckConfirmsNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(ByteArray(16), "AES")) }
        var confirmed = false
        UiHelper.showBiometricPrompt(activity, BiometricPromptConfig("Token"), activity.supportFragmentManager, false, cipher) { confirmed = true }
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "locked out")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(confirmed)
    }
}
