package app

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun buttonRowShowsItsTextsAndRunsItsListener() {
        val group = LinearLayout(activity)
        var clicks = 0
        val row = ButtonRowItem("Language", null, null, View.OnClickListener { clicks++ }, 0, null, true, activity, group)

        val view = group.getChildAt(0)
        assertEquals("Language", row.getTitleView().text.toString())
        assertEquals(View.GONE, row.getSubtitleView().visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iconStart).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.divider).visibility)
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun switchRowStartsCheckedAndReportsChanges() {
        val group = LinearLayout(activity)
        val changes = mutableListOf<Boolean>()
        val row = SwitchRowItem("Push", "Notifications", true, null,
            CompoundButton.OnCheckedChangeListener { _, checked -> changes.add(checked) }, 1, activity, group)

        assertTrue(row.switchView.isChecked)
        assertEquals("Notifications", (group.getChildAt(0).findViewById<TextView>(R.id.textSubtitle)).text.toString())
        row.switchView.toggle()
        assertEquals(listOf(false), changes)
    }
}
