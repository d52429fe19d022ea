package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.os.Parcel
import java.time.Duration
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ActionLogout
import app.ElementState
import app.EventListener
import model.Action
import o.InputSwitchItem
import o.SwitchInputBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The switch element through its binding (o.SwitchInputBindingImpl): a tap on
 * its row turns it on, runs the on action and publishes "true"; with a change action the tap only reports the
 * stored value and the switch waits; a disabled switch ignores taps; the info icon shows only with an info action.
 */
@RunWith(RobolectricTestRunner::class)
class AEInputSwitchTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    private val published = mutableListOf<String?>()
    private val listener = object : EventListener {
        override fun onEvent(channel: String, key: String, value: String?) {
            published.add(value)
        }
    }

    private fun switch(setup: InputSwitchItem.() -> Unit): AEInputSwitchPresenter {
        screen.eventBus.channel("MAIN").subscribe(listener, "notify")
        val model = InputSwitchItem().apply {
            id = "notify"
            onAction = Named("on")
            offAction = Named("off")
            setup()
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        return AEInputSwitchPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun tappingTheRowTurnsItOnRunsTheOnActionAndPublishes() {
        val switch = switch {}
        assertEquals(View.GONE, switch.binding.infoIcon.visibility)

        switch.binding.container.performClick()

        assertTrue(switch.binding.switchView.isChecked)
        assertEquals("true", switch.model.value)
        assertEquals(listOf("on"), screen.actions)
        assertEquals(listOf<String?>("true"), published)
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun aChangeActionOnlyReportsTheStoredValueAndADisabledSwitchIgnoresTaps() {
        val waiting = switch { value = "false"; changeAction = Named("change") }
        waiting.binding.container.performClick()
        assertFalse(waiting.binding.switchView.isChecked)
        assertEquals(listOf<String?>("false"), published)

        val disabled = switch { enabledData = ElementState("locked", false) }
        disabled.binding.container.performClick()
        assertFalse(disabled.binding.switchView.isChecked)
        assertEquals(listOf("on"), screen.actions)
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun aParcelledSwitchKeepsItsStateActionsAndError() {
        val parcel = Parcel.obtain()
        InputSwitchItem().apply {
            valueLive = ElementState("editable", true)
            onAction = ActionLogout()
            changeAction = ActionLogout()
            error = "Required"
        }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = InputSwitchItem.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("editable", copy.valueLive?.key)
        assertTrue(copy.valueLive!!.value)
        assertTrue(copy.onAction is ActionLogout)
        assertEquals(null, copy.offAction)
        assertTrue(copy.changeAction is ActionLogout)
        assertEquals("Required", copy.error)
    }
}
