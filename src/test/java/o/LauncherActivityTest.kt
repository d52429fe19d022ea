package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun withoutSessionTheLauncherOpensTheStartInAFreshTask() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent().putExtra("push", "1")).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        assertEquals(AppInfo.PACKAGE_NAME, next.`package`)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(next.hasExtra("fromBackground"))
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun withASessionTheLaunchGoesToTheRunningSessionInstead() {
        MainApplication.from(RuntimeEnvironment.getApplication()).updateSession(Any())
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("NOTIFICATION_INTENT"))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent().putExtra("push", "1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertEquals("1", received.single().getStringExtra("push"))
        assertTrue(launcher.isFinishing)
    }
}
