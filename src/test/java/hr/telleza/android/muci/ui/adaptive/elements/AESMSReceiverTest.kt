package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AESMSReceiver
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The SMS code element's countdown: its timeout action runs once, also when the screen is stopped and started again. */
@RunWith(RobolectricTestRunner::class)
class AESMSReceiverTest {

    @Test
    fun aFinishedCountdownRunsItsTimeoutOnceAcrossARestart() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen().also { controller.get().supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        AESMSReceiverPresenter(screen, AESMSReceiver().apply {
            sendKey = "code"
            triggerAction = TriggerAction()
            resultCode = 5
            streetData = Named("ActionTimeout")
        }, FrameLayout(controller.get())).initialize()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("ActionTimeout"), screen.actions)

        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("ActionTimeout"), screen.actions)
    }
}
