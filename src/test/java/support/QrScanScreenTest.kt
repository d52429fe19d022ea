package support

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrScanScreenTest {
    @Test
    fun qrScanShowsTheRefusedLicenceAsAScanError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = QrScanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        ShadowLooper.idleMainLooper()

        // The camera view's start reports the stand-in's licence refusal; the screen shows its scan error.
        assertEquals(screen.getString(2131887459), ShadowToast.getTextOfLatestToast())
    }
}
