package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.AEProductPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.SimplePickerItem
import support.VerticalGroupModel

/**
 * The product picker: one pager page per product (its element made by the Koin element factory); turning the
 * page selects that product (its card marked, its key the picker's value).
 */
@RunWith(RobolectricTestRunner::class)
class AEProductPickerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun product(key: String) = SimplePickerItem().apply {
        this.key = key
        content = object : VerticalGroupModel() {
            override fun write() = "AEGroupVertical"
        }.apply { id = "$key-content" }
    }

    @Test
    fun turningThePageSelectsThatProduct() {
        val model = AEProductPicker().apply {
            id = "account"
            items = listOf(product("current"), product("savings"))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AEProductPickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = picker.view.findViewById<ViewPager>(hr.telleza.android.muci.R.id.pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("current", model.value)
        assertTrue(picker.itemAt(0)!!.itemBinding!!.card.isSelected)

        pager.currentItem = 1
        assertEquals("savings", model.value)
        assertTrue(picker.itemAt(1)!!.itemBinding!!.card.isSelected)
        assertFalse(picker.itemAt(0)!!.itemBinding!!.card.isSelected)
    }
}
