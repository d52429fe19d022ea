package app

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AttributesScreenTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = AttributesFragment().apply {
        uiState = UiViewModel(UiTitleViewModel("Your data", "#FF0000"), null, HeaderInfo("4 digits", "PIN", "Confirm", "Check and confirm"))
    }

    private fun show(): FragmentAttributesBinding {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.binding.apply { executePendingBindings() }
    }

    @Test
    fun theReviewShowsItsStateAndTakesThePin() {
        val binding = show()
        assertEquals("Your data", binding.titleView.text.toString())
        assertEquals(0xFFFF0000.toInt(), binding.titleView.currentTextColor)
        assertEquals("Confirm", binding.confirmButton.text.toString())
        assertEquals("Check and confirm", binding.descriptionView.text.toString())

        binding.inputPin.text = "1357"
        binding.confirmButton.performClick()
        assertEquals("1357", ShadowToast.getTextOfLatestToast())

        binding.helpButton.performClick()
        assertEquals(DummyBase::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theBiometricConfirmationEndsAtItsHiddenKeyCheck() {
        screen.useBiometric = true
        val binding = show()
        val error = assertThrows(IllegalStateException::class.java) { binding.confirmButton.performClick() }
        assertEquals(true, error.message?.contains("hidden"))
    }
}
