package hr.telleza.android.muci.ae.prelogin

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @Test
    fun aSplashLeftDuringItsDelayOpensNoScreen() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        splash.get().finish()
        splash.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
