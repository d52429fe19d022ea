/*
 * Shows a date picker dialog that opens on today's date and reports the chosen year, month and day
 * to the callback given at construction. onCreateDialog reads the public min, max, first-weekday
 * and calendar-view fields, so they must be set before the dialog is created. The callback
 * receives the date both through the platform date-set listener and through the positive button,
 * and the positive and negative buttons then dismiss the fragment.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import java.util.Calendar

class DatePickerFragment(
        private val callback: (year: Int, month: Int, day: Int) -> Unit
) : BaseDialogFragment(), DatePickerDialog.OnDateSetListener, DialogInterface.OnClickListener {

    /**
     * The maximal date of the picker (inclusive).
     */
    @JvmField
    var maxDate: Long? = null

    /**
     * The first day of the week.
     */
    @JvmField
    var firstDayOfWeek: Int? = null

    /**
     * The minimal date of the picker (inclusive).
     */
    @JvmField
    var minDate: Long? = null

    /**
     * A flag for showing the CalendarView.
     */
    @JvmField
    var calendarViewShown: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The initial date comes from the default Calendar. Its month is zero-based, and the
        // picker expects the same.
        val dialog = AppDatePickerDialog(requireContext(), this, year, month, day)
        // Both buttons route to this fragment's onClick instead of the dialog's default handling.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), this)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), this)

        val minDate = this.minDate
        if (minDate != null) {
            dialog.datePicker.minDate = minDate
        }
        val maxDate = this.maxDate
        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate
        }
        val firstDayOfWeek = this.firstDayOfWeek
        if (firstDayOfWeek != null) {
            dialog.datePicker.firstDayOfWeek = firstDayOfWeek
        }
        dialog.calendarViewShown = calendarViewShown

        return dialog
    }

    /**
     * The month is passed through unchanged and stays zero-based as DatePicker reports it; January
     * is 0.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        callback(year, month, dayOfMonth)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Reads the date directly from the picker, so the callback receives whatever is
                // shown when the positive button is pressed.
                val date = (dialog as DatePickerDialog).datePicker
                callback(date.year, date.month, date.dayOfMonth)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
            }
            // Other buttons leave the dialog open.
            else -> return
        }
        // Only the positive and negative buttons reach this line; other buttons return above
        // without dismissing.
        dismiss()
    }


}
