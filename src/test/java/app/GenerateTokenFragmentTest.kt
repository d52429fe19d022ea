package app

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R
import o.StringsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The one-time password screen for the activated token (RFC 4226's key): generate hands the token's key and
 * counter to OtpCalculator, whose OcraCalculator takes its OCRA suite names from hidden strings: the path ends there.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateTokenFragmentTest {
    @Test
    fun generateEndsAtOcraCalculatorsHiddenSuiteNames() {
        GlobalContext.get().get<StringsRepository>().putString("tokenKey", "3132333435363738393031323334353637383930")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen: Fragment = GenerateTokenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val button = screen.requireView().findViewById<android.view.View>(R.id.generateButton)
        val end = assertThrows(ExceptionInInitializerError::class.java) { button.performClick() }
        assertEquals("hidden string node StringChain is not in this build", end.cause!!.message)
    }
}
