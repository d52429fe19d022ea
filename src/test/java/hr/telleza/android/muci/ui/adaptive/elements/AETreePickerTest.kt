package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.CollapsibleSection
import app.EventListener
import app.ImageModel
import model.Action
import o.AustraliaDlBackRecognizerResult1
import o.MarkupSource
import o.AETreeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tree picker: its roots become sections of radio buttons; choosing one runs the picker's action, then the
 * item's, and publishes the item's id on MAIN; a SET event checks a direct child by id and expands its section
 * (an id found nowhere among the direct children collapses the sections).
 */
@RunWith(RobolectricTestRunner::class)
class AETreePickerTest {

    class Item(override val id: String, override val parentId: String?, text: String) : AETreeItem {
        override val label = MarkupSource().apply { this.text = text }
        override val image: ImageModel? = null
        override val action = Named("open $id")
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    private val published = mutableListOf<String?>()
    private val listener = object : EventListener {
        override fun onEvent(channel: String, key: String, value: String?) {
            published.add(value)
        }
    }

    private fun picker(): Pair<AETreePickerPresenter, List<CollapsibleSection>> {
        screen.eventBus.channel("MAIN").subscribe(listener, "branch")
        val model = AustraliaDlBackRecognizerResult1().apply {
            id = "branch"
            read = Named("picked")
            IconCompatParcelizer = listOf(
                Item("zagreb", null, "Zagreb"), Item("split", null, "Split"),
                Item("ilica", "zagreb", "Ilica"), Item("dubrava", "zagreb", "Dubrava"),
                Item("riva", "split", "Riva"), Item("kiosk", "riva", "Kiosk"),
            )
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AETreePickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until picker.picker.container.childCount).map { picker.picker.container.getChildAt(it) }.filterIsInstance<CollapsibleSection>()
        return picker to rows
    }

    @Test
    fun choosingAnItemRunsTheActionsAndPublishesItsId() {
        val (picker, rows) = picker()
        assertEquals(listOf("Ilica", "Dubrava"), (0 until 2).map { (rows[0].binding.accountResult.getChildAt(it) as RadioButton).text.toString() })

        (rows[0].binding.accountResult.getChildAt(1) as RadioButton).performClick()

        assertEquals("dubrava", picker.model.value)
        assertEquals(listOf<String?>("dubrava"), published)
        assertEquals(listOf("picked", "open dubrava"), screen.actions)
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun setEventChecksADirectChildAndADeeperIdOnlyCollapses() {
        val (picker, rows) = picker()

        screen.eventBus.channel("SET").broadcast("branch", "riva")
        assertEquals(0, rows[1].binding.accountResult.checkedRadioButtonId)
        assertFalse(rows[1].collapsed)
        assertEquals("riva", picker.model.value)

        screen.eventBus.channel("SET").broadcast("branch", "kiosk")
        assertEquals(-1, rows[1].binding.accountResult.checkedRadioButtonId)
        assertTrue(rows[1].collapsed)
        assertEquals("riva", picker.model.value)
        assertTrue(screen.actions.isEmpty())
        java.lang.ref.Reference.reachabilityFence(listener)
    }
}
