package support

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivationOnboardingTest {
    class Host : FragmentActivity(), ActivateOnboardingFragment.Listener, ActivationPrivacyConsentFragment.ActivationListener {
        override fun onActivate() { calls.add("activate") }
        val calls = mutableListOf<String>()
        override fun onSecondaryAction() { calls.add("secondary") }
        override fun onConsentBlocked() { calls.add("blocked") }
        override fun onContinue() { calls.add("continue") }
    }

    @Test
    fun continueFollowsTheConsentAndReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ActivateOnboardingFragment.newInstance(false)).commitNow()
        ShadowLooper.idleMainLooper()
        val consent = host.findViewById<CheckBox>(R.id.consentCheckBox)
        val next = host.findViewById<Button>(R.id.continueButton)
        assertFalse(next.isEnabled)

        consent.isChecked = true
        assertTrue(next.isEnabled)
        next.performClick()
        consent.isChecked = false
        assertFalse(next.isEnabled)
        host.findViewById<Button>(R.id.secondaryButton).performClick()

        assertEquals(listOf("continue", "secondary"), host.calls)
    }

    @Test
    fun privacyConsentShowsItsTitleAndActivatesOnlyWhenAgreed() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ActivationPrivacyConsentFragment()).commitNow()
        assertEquals("Privacy", host.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val next = host.findViewById<Button>(R.id.continueButton)
        assertFalse(next.isEnabled)

        host.findViewById<CheckBox>(R.id.consentCheckBox).isChecked = true
        next.performClick()

        assertEquals(listOf("activate"), host.calls)
    }
}
