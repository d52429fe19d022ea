package app

import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A multi-step flow's screen shows the step's buttons FlowNavigationScreen resolves: next, then next and cancel, then done and cancel. */
@RunWith(RobolectricTestRunner::class)
class FlowNavigationScreenTest {
    @Test
    fun theFlowsButtonsFollowItsSteps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowNavigationScreen::class.java).putExtra(NavigationScreen.STEPS, 2)
        val screen = Robolectric.buildActivity(FlowNavigationScreen::class.java, intent).setup().get()
        val bar = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        fun labels() = (0 until bar.childCount).map { (bar.getChildAt(it) as Button).text.toString() }

        assertEquals(listOf("Next"), labels())
        bar.getChildAt(0).performClick()
        assertEquals(listOf("Next", "Cancel"), labels())
        bar.getChildAt(0).performClick()
        assertEquals(listOf("Done", "Cancel"), labels())
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
