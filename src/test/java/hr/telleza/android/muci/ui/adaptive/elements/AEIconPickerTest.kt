package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEIconPicker
import o.IconPickerItem
import o.ImageRes
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The icon picker: each item shows its icon in a horizontal list; an item whose checked icon cannot be loaded
 * still shows its normal icon.
 */
@RunWith(RobolectricTestRunner::class)
class AEIconPickerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun anItemWhoseCheckedIconFailsShowsItsIcon() {
        val model = AEIconPicker().apply {
            id = "icons"
            items = listOf(IconPickerItem().apply {
                id = "green"
                label = "Green"
                icon = ImageRes().apply { name = "ic_circle_green" }
                selectedIcon = ImageRes().apply { name = "no_such_icon" }
            })
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AEIconPickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()

        val list = picker.view.findViewById<androidx.recyclerview.widget.RecyclerView>(hr.telleza.android.jimba.mUCI.sk.R.id.picker)
            .apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        val item = list.findViewHolderForAdapterPosition(0) as AEIconPickerPresenter.IconAdapter.IconViewHolder
        assertNotNull(item.binding.iconButton.drawable)
    }
}
