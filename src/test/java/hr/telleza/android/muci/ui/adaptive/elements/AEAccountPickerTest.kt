package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import model.AEAccountPicker
import o.AccountPickerItem
import o.ViewAccountPickerItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account picker: the account shown runs its select action (the first at start), its key is the picker's
 * value, and a MAIN value other than "true" of its variable dims its page.
 */
@RunWith(RobolectricTestRunner::class)
class AEAccountPickerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun account(key: String) = AccountPickerItem().apply {
        this.key = key
        onSelectAction = Named("show $key")
        activeVariable = "$key-active"
    }

    @Test
    fun theAccountShownRunsItsSelectActionAndFollowsItsVariable() {
        val model = AEAccountPicker().apply {
            id = "account"
            items = listOf(account("current"), account("savings"))
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val picker = AEAccountPickerPresenter(screen, model, parent).also { it.initialize() }
        parent.addView(picker.view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show current"), screen.actions)

        picker.view.findViewById<ViewPager>(hr.telleza.android.muci.R.id.pager).currentItem = 1
        assertEquals("savings", model.value)
        assertEquals(listOf("show current", "show savings"), screen.actions)

        screen.eventBus.channel("MAIN").broadcast("savings-active", "false")
        assertEquals(0.5f, (picker.itemAt(1)!!.binding() as ViewAccountPickerItemBinding).container.alpha)
    }
}
