package common

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoBindingTest {
    class HostActivity : FragmentActivity(), InfoViewModel.Listener {
        val clicks = mutableListOf<String>()
        override fun onFirstActionClick() { clicks += "first" }
        override fun onSecondActionClick() { clicks += "second" }
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val binding = InfoBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.fragment_info, null))

    @Test
    fun theActionsReachTheScreensListener() {
        val screen = InfoViewModel()
        activity.supportFragmentManager.beginTransaction().add(screen, "info").commitNow()
        binding.setViewModel(screen)
        binding.executePendingBindings()

        binding.firstAction.performClick()
        binding.secondAction.performClick()

        assertEquals(listOf("first", "second"), activity.clicks)
    }

    @Test
    fun withNoScreenBoundAClickDoesNothing() {
        binding.executePendingBindings()
        binding.firstAction.performClick()
        assertEquals(emptyList<String>(), activity.clicks)
    }
}
