package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The date field of a date selector: it opens a date picker within its bounds, shows the picked date in its pattern
 * and hands the date to its callback.
 */
class DateInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var pattern: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    private var callback: ((LocalDate) -> Unit)? = null

    var selectedDate: DateValue? = null
        set(value) {
            field = value
            setText(value?.text)
        }

    fun setDatePattern(pattern: String) {
        this.pattern = DateTimeFormatter.ofPattern(pattern)
    }

    fun setMinDate(date: LocalDate?) {
        minDate = date
    }

    fun setMaxDate(date: LocalDate?) {
        maxDate = date
    }

    fun setOnDateChangedCallback(callback: (LocalDate) -> Unit) {
        this.callback = callback
    }

    fun setPickerEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /** Opens the picker (when the field shows one on focus), limited to the bounds. */
    fun show(fragmentManager: FragmentManager?, showOnFocus: Boolean) {
        if (fragmentManager == null || !showOnFocus) return
        val start = minDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        val end = maxDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        val validators = listOfNotNull(start?.let { DateValidatorPointForward.from(it) }, end?.let { DateValidatorPointBackward.before(it + 1) })
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(CompositeDateValidator.allOf(validators)).build())
            .build()
        picker.addOnPositiveButtonClickListener { millis -> pick(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()) }
        picker.show(fragmentManager, "date")
    }

    /** A picked date: shown in the pattern and handed to the callback. */
    fun pick(date: LocalDate) {
        setText(pattern.format(date))
        callback?.invoke(date)
    }
}
