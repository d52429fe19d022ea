package hr.telleza.android.ae.core.architecture

import androidx.fragment.app.FragmentActivity
import app.EventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    private class Recorder : EventListener {
        val heard = mutableListOf<String>()
        override fun onEvent(channel: String, key: String, value: String?) {
            heard.add("$key=$value")
        }
    }

    @Test
    fun aDestroyedScreensListenerLeavesTheOtherListenersOfItsKey() {
        val channel = EventBus().channel("MAIN")
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val gone = Recorder()
        val kept = Recorder()
        channel.subscribe(screen.get(), gone, "amount")
        channel.subscribe(kept, "amount")

        screen.pause().stop().destroy()
        channel.broadcast("amount", "2")

        assertEquals(listOf<String>(), gone.heard)
        assertEquals(listOf("amount=2"), kept.heard)
    }
}
