package o

import android.app.Activity
import android.view.LayoutInflater
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun theLoginScreensTapsComeOutOfItsViewModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = LoginScreenBinding(null, LayoutInflater.from(activity).inflate(R.layout.activity_unregistered, null))
        val viewModel = LoginViewModel()
        val events = mutableListOf<LoginAction>()
        viewModel.mediaEvents.observeForever { events += it }
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.primaryButton.performClick()
        binding.optionRow.performClick()
        binding.secondaryButton.performClick()

        assertEquals(activity.getString(R.string.unregistered_activate), binding.primaryButton.text.toString())
        assertEquals(listOf(LoginAction.PrimaryButtonClicked, OptionRowClicked, SecondaryButtonClicked), events)
        assertEquals(true, viewModel.lifecycle.changing.value)
    }
}
