package o

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The fingerprint login's setup: the toggle shows the stored setting; turning it off stores it and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class FingerprintSetupTest {
    @Test
    fun turningTheFingerprintLoginOffStoresItAndCloses() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.setFingerprintLoginEnabled(true)
        val intent = Intent(app, FingerprintSetupActivity::class.java).putExtra("isSigning", false)
        val activity = Robolectric.buildActivity(FingerprintSetupActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toggle = (activity.supportFragmentManager.findFragmentByTag("FingerprintSetupFragment") as FingerprintSetupFragment)
            .fragmentBinding.fingerprintToggle
        assertTrue(toggle.isChecked)

        toggle.isPressed = true
        toggle.performClick()

        assertFalse(app.isFingerprintLoginEnabled())
        assertTrue(activity.isFinishing)
    }
}
