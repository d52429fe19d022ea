package support

import android.app.DatePickerDialog
import android.content.Context

/**
 * The app's date picker dialog: whether its picker shows the calendar view is set on the dialog.
 */
class AppDatePickerDialog(context: Context, listener: OnDateSetListener, year: Int, month: Int, day: Int) :
    DatePickerDialog(context, listener, year, month, day) {

    @Suppress("DEPRECATION")
    var calendarViewShown: Boolean
        get() = datePicker.calendarViewShown
        set(value) {
            datePicker.calendarViewShown = value
        }
}
