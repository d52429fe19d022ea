package app

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The selection list sheet opens on its items with the selected key's item marked. */
@RunWith(RobolectricTestRunner::class)
class SelectionListTest {
    @Test
    fun theSheetOpensOnItsItemsWithTheSelectedOneMarked() {
        val sheet = SelectionListFragment(SelectionAdapterOptions()).apply {
            items = listOf(SelectableItem("EUR", "Euro"), SelectableItem("USD", "US dollar"))
            selectedKey = "USD"
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sheet.showNow(activity.supportFragmentManager, null)

        assertEquals(2, sheet.requireBinding().recyclerView.adapter!!.itemCount)
        assertEquals(listOf(false, true), sheet.items.map { it.selected })
    }
}
