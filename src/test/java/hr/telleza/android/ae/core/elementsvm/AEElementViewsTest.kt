package hr.telleza.android.ae.core.elementsvm

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AEBroadcastReceiver
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The view-model element views built on their screen and model. */
@RunWith(RobolectricTestRunner::class)
class AEElementViewsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun resumedBroadcastReceiverViewRunsItsActionOnAMatchingBroadcast() {
        val model = AEBroadcastReceiver().apply {
            broadcastType = "REFRESH"
            triggerAction = TriggerAction()
        }
        val view = AEBroadcastReceiverView(screen, model)

        view.onResume()
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(
            Intent("hr.telleza.android.ae.core.AE_BROADCAST_INTENT").putExtra("BROADCAST_TYPE", "REFRESH")
        )

        assertEquals(listOf("ActionTrigger"), screen.actions)
    }

    @Test
    fun unknownViewIsBuiltOnItsScreenAndModel() {
        val model = AEBroadcastReceiver()

        val view = AEUnknownView(screen, model)

        assertSame(model, view.model)
    }
}
