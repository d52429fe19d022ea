package hr.telleza.android.muci.ui.adaptive.elements.list

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEReorderableList
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import o.ElementAeListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The reorderable list (binding o.ElementAeListBinding): it shows a row per item and its value is
 * the items in their order, joined by the model's delimiter.
 */
@RunWith(RobolectricTestRunner::class)
class AEReorderableListTest {

    @Test
    fun showsItsItemsAndGivesThemJoinedAsItsValue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val model = AEReorderableList().apply {
            items = listOf("Cards", "Accounts", "Loans")
            valueDelimiter = ";"
        }
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val list = AEReorderableListPresenter(screen, model, parent).also {
            it.initialize()
            parent.addView(it.view)
        }
        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 1000, 1000)

        val rows = (0 until list.binding.recyclerView.childCount).map {
            (list.binding.recyclerView.getChildAt(it) as TextView).text.toString()
        }
        assertEquals(listOf("Cards", "Accounts", "Loans"), rows)
        assertEquals("Cards;Accounts;Loans", list.value)
    }
}
