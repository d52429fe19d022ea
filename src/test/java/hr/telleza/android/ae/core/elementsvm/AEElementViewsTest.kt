package hr.telleza.android.ae.core.elementsvm

import androidx.fragment.app.FragmentActivity
import app.AEBroadcastReceiver
import hr.telleza.android.muci.ui.adaptive.elements.Screen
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
    fun broadcastReceiverViewIsBuiltOnItsScreenAndModel() {
        val model = AEBroadcastReceiver()

        val view = AEBroadcastReceiverView(screen, model)

        assertSame(screen, view.host)
        assertSame(model, view.model)
    }
}
