package support

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DatePickerTest {
    @Test
    fun doneReportsThePickedDateAndCancelReportsNone() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val min = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        val picker = DatePickerFragment { year, month, day -> picked.add("$year-$month-$day") }.apply { minDate = min.timeInMillis }
        picker.show(host.supportFragmentManager, "date")
        ShadowLooper.idleMainLooper()
        val dialog = picker.dialog as DatePickerDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val cancelled = DatePickerFragment { _, _, _ -> picked.add("cancelled") }
        cancelled.show(host.supportFragmentManager, "other")
        ShadowLooper.idleMainLooper()
        (cancelled.dialog as DatePickerDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        assertEquals(listOf("${min.get(Calendar.YEAR)}-${min.get(Calendar.MONTH)}-${min.get(Calendar.DAY_OF_MONTH)}"), picked)
    }
}
