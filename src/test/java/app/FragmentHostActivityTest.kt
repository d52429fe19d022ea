package app

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.widget.RadioGroup
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.LanguageSettingsFragment

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {
    private fun host(): FragmentHostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra("fragmentClass", LanguageSettingsFragment::class.java)
            .putExtra("fragmentArguments", Bundle().apply { putBoolean("isChangeLanguage", true) })
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun showsTheScreenItsIntentNamesWithItsArguments() {
        val host = host()
        val screen = host.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(screen is LanguageSettingsFragment)
        assertEquals(true, screen!!.requireArguments().getBoolean("isChangeLanguage"))
        assertNotNull(host.findViewById<RadioGroup>(R.id.selectLanguage))
    }

    @Test
    fun staticNavigationFromTheServerOpensItsRoute() {
        val host = host()
        host.handleAction(ActionNavigateStatic().apply { route = "contact_us" })
        assertEquals(DummyBase::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun escapeOnTheOnlyScreenClosesTheHost() {
        val host = host()
        assertFalse(host.isFinishing)
        assertTrue(host.onKeyUp(KeyEvent.KEYCODE_ESCAPE, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE)))
        assertTrue(host.isFinishing)
    }
}
