package o

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The web view element's layout binds its switch and its clickable area to the element (layout variable 20). */
@RunWith(RobolectricTestRunner::class)
class WebContainerBindingTest {
    @Test
    fun switchAndClickReachTheBoundElement() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val binding = WebContainerBinding(null, LayoutInflater.from(activity).inflate(R.layout.muci_web_view, null))

        assertTrue(binding.setVariable(20, object : WebContainerViewModel {
            override fun onSwitchChanged(checked: Boolean) {
                events.add("switch $checked")
            }

            override fun onClicked() {
                events.add("click")
            }
        }))
        binding.executePendingBindings()

        binding.switchView.isChecked = true
        binding.clickableView.performClick()
        assertEquals(listOf("switch true", "click"), events)
    }
}
