package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.MainActivity
import app.PinLoginFallback
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.PreloginActivity

@RunWith(RobolectricTestRunner::class)
class LoginStartTest {
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun anActivatedStartOpensTheLoginScreenWhosePinDialogEndsAtItsHiddenLength() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("activated", true).commit()
        val prelogin = next(start(SplashScreenActivity::class.java))
        assertEquals(PreloginActivity::class.java.name, prelogin.component!!.className)
        val login = next(start(PreloginActivity::class.java, prelogin))
        val screen = start(LoginScreen::class.java, login)
        assertEquals("Log in", screen.binding.secondaryButton.text.toString())
        val end = assertThrows(IllegalStateException::class.java) { screen.binding.secondaryButton.performClick() }
        assertTrue(end.message!!.startsWith("The hidden value"))
    }

    @Test
    fun aSessionAsTheLoginMakesItOpensTheLoggedInMainScreen() {
        val session = AuthenticationResult().apply { payload = "authId" }
        MainApplication.from(RuntimeEnvironment.getApplication()).updateSession(session)
        val main = next(start(SplashScreenActivity::class.java))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(start(MainActivity::class.java, main).isFinishing)
        assertEquals(session, (RuntimeEnvironment.getApplication() as LauncherApplication).activeSession())
    }

    @Test
    fun aLoginsResultBecomesTheSessionAndOpensTheLoggedInMainScreen() {
        val screen = start(LoginScreen::class.java)
        val session = AuthenticationResult().apply { payload = "authId" }
        LoginResultHandler(true, screen, false, "prelogin:login+pin")(session)
        assertEquals(session, (RuntimeEnvironment.getApplication() as LauncherApplication).activeSession())
        assertEquals(MainActivity::class.java.name, next(screen).component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLoginThatFailsForGoodOffersToReactivateAndLogInAgain() {
        val screen = start(LoginScreen::class.java)
        PinLoginFallback(screen).show("Login failed").listView.performItemClick(null, 0, 0)
        val again = next(screen)
        assertEquals(LoginScreen::class.java.name, again.component!!.className)
        assertTrue(again.getBooleanExtra("nto", false) && screen.isFinishing)
        assertEquals(ActivationActivity::class.java.name, next(screen).component!!.className)
    }
}
