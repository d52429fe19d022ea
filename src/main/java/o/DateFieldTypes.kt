package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sk.R
import java.text.DateFormatSymbols
import java.util.Calendar
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import support.DatePickerFragment

// What the date field o.SerbiaReferenceParser1 names: its text field base, its attributes, its date
// format (joda-time, served) and its two pickers.

/** A text field of a form (the date field's base). */
open class chainedTransformer(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatEditText(context, attrs, defStyle)

/** The date field's attributes (res/values/attrs_o_date.xml): the date pattern. */
object enqueueReport {
    object read {
        @JvmField
        val invalidateMenu: IntArray = R.styleable.SerbiaReferenceParser1

        @JvmField
        val getSavedStateRegistry: Int = R.styleable.SerbiaReferenceParser1_datePattern
    }
}

/** A date format (joda-time's DateTimeFormatter); [write] prints a date. */
typealias GermanyIdOldRecognizer = DateTimeFormatter

fun DateTimeFormatter.write(date: countryNameNativeGet): String = print(date)

/** Date formats by pattern (joda-time's DateTimeFormat). */
object GermanyIdOldRecognizer1 {
    @JvmStatic
    fun MediaBrowserCompatCustomActionResultReceiver(pattern: String): GermanyIdOldRecognizer = DateTimeFormat.forPattern(pattern)
}

/** Who shows the picker dialog. */
typealias getMessageSuffix = FragmentManager

/** The day picker: the built support.DatePickerFragment. */
typealias SerbiaAccountParserResult1 = DatePickerFragment

/** The earliest date (millis) the day picker offers. */
var DatePickerFragment.write: Long?
    get() = minDate
    set(value) { minDate = value }

/** The latest date (millis) the day picker offers. */
var DatePickerFragment.IconCompatParcelizer: Long?
    get() = maxDate
    set(value) { maxDate = value }

/** Whether the day picker shows its calendar. */
var DatePickerFragment.RemoteActionCompatParcelizer: Boolean
    get() = calendarViewShown
    set(value) { calendarViewShown = value }

/** Shows the day picker. */
fun DatePickerFragment.RemoteActionCompatParcelizer(manager: FragmentManager, tag: String?) = show(manager, tag)

/** The first day of the week the app's pickers start on: the device locale's. */
fun MainApplication.onCreatePanelMenu(): Int = Calendar.getInstance().firstDayOfWeek

/**
 * The month-year picker: a dialog with a month (zero-based) and a year wheel, from year [read] to
 * [write]; with [MediaBrowserCompatCustomActionResultReceiver] off it hides the month, and with
 * [RemoteActionCompatParcelizer] on it picks a year alone (month 0).
 */
class getAppFile private constructor(
    private val context: Context,
    private val listener: Listener,
    private val year: Int,
    private val month: Int,
) {
    var MediaBrowserCompatCustomActionResultReceiver = true
    var RemoteActionCompatParcelizer = false
    var read = year - 100
    var write = year + 100

    fun interface Listener {
        fun onSet(month: Int, year: Int)
    }

    fun write(): Dialog {
        val months = NumberPicker(context).apply {
            minValue = 0
            maxValue = 11
            displayedValues = DateFormatSymbols.getInstance().months.copyOf(12)
            value = month.coerceIn(0, 11)
        }
        val years = NumberPicker(context).apply {
            minValue = read
            maxValue = this@getAppFile.write
            value = year.coerceIn(read, this@getAppFile.write)
        }
        val showMonth = MediaBrowserCompatCustomActionResultReceiver && !RemoteActionCompatParcelizer
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            if (showMonth) addView(months)
            addView(years)
        }
        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(R.string.done) { _, _ -> listener.onSet(if (showMonth) months.value else 0, years.value) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun IconCompatParcelizer(onSet: (month: Int, year: Int) -> Unit): Listener = Listener(onSet)

        @JvmStatic
        fun RemoteActionCompatParcelizer(context: Context, listener: Listener, year: Int, month: Int) =
            getAppFile(context, listener, year, month)
    }
}
