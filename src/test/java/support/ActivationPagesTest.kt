package support

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationPagesTest {
    class Host : FragmentActivity(), ContactVerificationFragment.Listener, FingerprintSetupFragment.Listener,
        ActivationScreen.OnActivationEndListener, ActivationFragment.Listener {
        override fun onActivationEnd() { calls.add("end") }
        val calls = mutableListOf<String>()
        override fun onContinueWithAvailableContext() { calls.add("in context") }
        override fun onContinue() { calls.add("continue") }
        override fun onFingerprintSelected(fingerprintType: Int) { calls.add("type $fingerprintType") }
    }

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun Host.show(fragment: Fragment) = apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun Host.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun contactVerificationFollowsTheMethodAndWhetherTheAppIsInTheForeground() {
        ActivityTracker.onPaused()
        val email = host().show(ContactVerificationFragment.newInstance("verificationMethodType/email", "page", "activation", null))
        assertEquals("Verify your e-mail address", email.text(R.id.title))
        assertEquals("You can change your contact data in the settings.", email.text(R.id.footerText))
        email.findViewById<Button>(R.id.nextButton).performClick()

        val phoneHost = host()
        ActivityTracker.onResumed(phoneHost)
        val phone = phoneHost.show(ContactVerificationFragment.newInstance("verificationMethodType/phoneNumber", "page", "activation", "next"))
        assertEquals("Verify your phone number", phone.text(R.id.title))
        assertEquals("Keep the app open until the code arrives.", phone.text(R.id.footerText))
        phone.findViewById<Button>(R.id.nextButton).performClick()

        assertEquals(listOf("continue"), email.calls)
        assertEquals(listOf("in context"), phone.calls)
    }

    @Test
    fun fingerprintSetupShowsItsTypeAndGoesOn() {
        val host = host()
        host.show(FingerprintSetupFragment.newInstance(host, 2))
        assertEquals("Confirm payments with your fingerprint", host.text(R.id.title))
        val enable = host.findViewById<Button>(R.id.actionButton)
        assertEquals("Turn on fingerprint for payments", enable.contentDescription)
        enable.performClick()
        assertEquals(listOf("continue"), host.calls)
    }

    @Test
    fun theEndOfActivationClosesTheFlow() {
        val host = host().show(ActivationScreen())
        assertEquals("The app is activated", host.text(R.id.title))
        host.findViewById<Button>(R.id.actionButton).performClick()
        assertEquals(listOf("end"), host.calls)
    }

    @Test
    fun securityHintShowsTheLoginTextsOnlyForALogin() {
        val prelogin = host().show(ActivationFragment.newPreLoginInstance(0))
        assertEquals("Your security mark", prelogin.text(R.id.titleText))
        assertEquals("Never share your PIN or codes with anyone.", prelogin.text(R.id.hintText))
        prelogin.findViewById<Button>(R.id.primaryButton).performClick()

        val login = host().show(ActivationFragment.newInstance(0, true, null, false))
        assertEquals("Check the security mark", login.text(R.id.titleText))
        val activationTexts = host().show(ActivationFragment.newInstance(0, true, null, true))
        assertEquals("Your security mark", activationTexts.text(R.id.titleText))

        assertEquals(listOf("continue"), prelogin.calls)
        // its "Back" leaves the screen
        prelogin.findViewById<Button>(R.id.secondaryButton).performClick()
        assertTrue(prelogin.isFinishing)
    }
}
