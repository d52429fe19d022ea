package o

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPinTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val binding = LoginPinFragmentBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.dialog_login, null))
    private val calls = mutableListOf<String>()
    private val screen = object : PinEntryHandler {
        override val binding: ViewDataBinding get() = this@LoginPinTest.binding
        override val onOptionClick: (() -> Unit)? = { calls += "option" }
        override val onPinEntered: ((String?) -> Unit)? = { calls += "pin $it" }
        override fun close() { calls += "close" }
    }

    @Test
    fun theConfirmButtonHandsTheTypedPinOnWhileEnabled() {
        binding.setEventLog(screen)
        binding.executePendingBindings()
        binding.pinInput.text = "2468"
        binding.optionText.performClick()
        binding.confirmButton.performClick()
        binding.confirmButton.isEnabled = false
        binding.confirmButton.performClick()
        assertEquals(listOf("option", "pin 2468", "close"), calls)
    }

    @Test
    fun theLoginPinScreenEndsAtItsHiddenMinimumLength() {
        assertThrows(IllegalStateException::class.java) { LoginPinFragment() }
    }
}
