package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.SegmentedScanGroup
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.VerticalGroupModel

/**
 * The segmented scan group (its elements made by the app's factory): it shows its elements above its scan view, and
 * a value its scan view reads for a segment is SET on the element the segment names. The camera is a device.
 */
@RunWith(RobolectricTestRunner::class)
class AEGroupSegmentedScanTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun showsItsElementsAndAScannedValueIsSetOnItsElement() {
        val model = SegmentedScanGroup().apply {
            id = "payment"
            children.add(object : VerticalGroupModel() {
                override fun write() = "AEGroupVertical"
            }.apply { id = "fields" })
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val group = AEGroupSegmentedScanPresenter(screen, model, parent).also { it.initialize(); parent.addView(it.view) }
        assertEquals(1, group.binding.container.childCount)

        screen.record("SET", "amount")
        group.binding.scanView.segmentedScanListener!!.onDataChanged("amount", "12.50")
        assertEquals(listOf("amount=12.50"), screen.published)
    }

    @Test
    fun stoppingTheScanBeforeAnySegmentWasScannedHidesTheScanView() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val group = AEGroupSegmentedScanPresenter(screen, SegmentedScanGroup().apply { id = "payment" }, parent)
            .also { it.initialize(); parent.addView(it.view) }

        group.binding.scanView.onScanningStopped()

        assertEquals(View.GONE, group.binding.scanView.visibility)
    }
}
