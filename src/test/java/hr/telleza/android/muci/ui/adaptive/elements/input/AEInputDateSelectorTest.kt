package hr.telleza.android.muci.ui.adaptive.elements.input

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.EventListener
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import model.InputDateSelector
import o.DateConstraint
import o.DateSelectorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The date selector: a picked date shows in the model's pattern, becomes the element's value (ISO) and is published;
 * a date past the constraint's last day shows the range error under the field.
 */
@RunWith(RobolectricTestRunner::class)
class AEInputDateSelectorTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    private val published = mutableListOf<String?>()
    private val listener = object : EventListener {
        override fun onEvent(channel: String, key: String, value: String?) {
            published.add(value)
        }
    }

    @Test
    fun aPickedDateIsTheValueAndOneOutOfRangeShowsTheError() {
        screen.eventBus.channel("MAIN").subscribe(listener, "birth")
        val model = InputDateSelector().apply { id = "birth"; format = "dd.MM.yyyy"; constraints = listOf(DateConstraint(null, 0)) }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val selector = AEInputDateSelectorPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
            shadowOf(Looper.getMainLooper()).idle()
        }.provideBinding() as DateSelectorBinding
        assertEquals("Choose date", selector.pickerButton.text.toString())

        selector.dateInput.pick(LocalDate.of(2000, 1, 2))
        assertEquals("02.01.2000", selector.dateInput.text.toString())
        assertEquals("2000-01-02", model.value)
        assertEquals(listOf<String?>("2000-01-02"), published)
        assertEquals(null, selector.inputLayout.error)

        selector.dateInput.pick(LocalDate.now().plusDays(3))
        assertEquals("The date is out of the allowed range", selector.inputLayout.error)
        java.lang.ref.Reference.reachabilityFence(listener)
    }
}
