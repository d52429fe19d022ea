/*
 * A read-only date field whose value changes only through a full date picker dialog or a
 * month-and-year picker, both of which report back through onDateSet. The chosen date is stored,
 * turned into the displayed text by a recognizer built from the date pattern, and passed to the
 * optional change callback. minDate and maxDate, when set, bound the range offered by either
 * picker. The pattern comes from a styled attribute and can be replaced later with setDatePattern.
 */
package o

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class SerbiaReferenceParser1 : chainedTransformer {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every construction ends here, since the two shorter constructors delegate to this one with a
     * null attribute set and a zero default style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // With no input type and no focus on touch, the text cannot be typed into, so values come
        // only from the pickers.
        this.inputType = InputType.TYPE_NULL
        this.isFocusableInTouchMode = false
        val typedArray = context.obtainStyledAttributes(
            attrs,
            enqueueReport.read.invalidateMenu, 0, 0
        )
        // This body runs after the property initializers further down, so the pattern and
        // recognizer set here are not reset to their defaults; a missing attribute falls back to
        // the same default pattern.
        setDatePattern(typedArray.getString(enqueueReport.read.getSavedStateRegistry) ?: "dd.MM.yyyy")
        // The typed array is recycled as soon as the pattern has been read and must not be used
        // afterwards.
        typedArray.recycle()
    }

    private var datePattern: String = "dd.MM.yyyy"
    private var onDateChangedCallback: Function1<countryNameNativeGet, Unit>? = null
    /**
     * Built by setDatePattern and used only by the selectedDate setter to turn a date into the
     * displayed text.
     */
    private var recognizer: GermanyIdOldRecognizer? = null

    private var selectedDateValue: countryNameNativeGet? = null
    /**
     * With nothing selected, the getter builds a fallback through
     * countryNameNativeGet.IconCompatParcelizer instead of returning the stored null, and
     * showMonthYearPicker takes its initial year and month from it; the fallback is not stored, so
     * each read builds a new one.
     */
    var selectedDate: countryNameNativeGet?
        get() = selectedDateValue ?: countryNameNativeGet.IconCompatParcelizer(
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
            ) as ClassInfo
        )
        set(value) {
            selectedDateValue = value
            // Setting null clears the text. A non-null date is formatted by the current
            // recognizer, so changing the pattern later does not reformat text already shown.
            this.setText(value?.let { recognizer?.write(it) })
        }

    fun getOnDateChangedCallback(): Function1<countryNameNativeGet, Unit>? = onDateChangedCallback

    fun setOnDateChangedCallback(onDateChangedCallback: Function1<countryNameNativeGet, Unit>?) {
        this.onDateChangedCallback = onDateChangedCallback
    }

    private var minDate: countryNameNativeGet? = null
    private var maxDate: countryNameNativeGet? = null
    fun getMinDate(): countryNameNativeGet? = minDate

    fun setMinDate(minDate: countryNameNativeGet?) {
        this.minDate = minDate
    }

    fun getMaxDate(): countryNameNativeGet? = maxDate

    fun setMaxDate(maxDate: countryNameNativeGet?) {
        this.maxDate = maxDate
    }

    fun getDatePattern(): String = datePattern

    fun setDatePattern(pattern: String) {
        datePattern = pattern
        recognizer = GermanyIdOldRecognizer1.MediaBrowserCompatCustomActionResultReceiver(pattern)
    }

    /**
     * Both pickers land here. The callback month is raised by one, so a callback month of 0
     * becomes month 1 of the stored date, and the change callback then receives the date that was
     * just stored.
     */
    private fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        selectedDate = countryNameNativeGet(
            year, month + 1, dayOfMonth,
            DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
            ) as ClassInfo
        )
        this.onDateChangedCallback?.invoke(selectedDate!!)
    }

    /**
     * The dialog is shown only when fragmentManager is non-null, but the bound correction below is
     * applied either way.
     */
    fun showDatePicker(fragmentManager: getMessageSuffix?, dialogFlag: Boolean) {
        if (minDate != null && maxDate != null) {
            // If the minimum lies after the maximum, the maximum is raised to the minimum so both
            // bounds become the same date instead of an inverted range; the change stays in the
            // field.
            if (minDate!!.read(maxDate!!) > 0) {
                maxDate = minDate
            }
        }

        fragmentManager?.let {
            SerbiaAccountParserResult1 { year, month, dayOfMonth ->
                onDateSet(year, month, dayOfMonth)
            }.apply {
                this@SerbiaReferenceParser1.minDate?.let {
                    // Bounds go to the dialog as millisecond values, and an unset bound leaves
                    // that side of the dialog untouched.
                    this.write = it.getMillis()
                }
                this@SerbiaReferenceParser1.maxDate?.let {
                    this.IconCompatParcelizer = it.getMillis()
                }
                // This runs only when the dialog has a context, and it requires the application
                // object to be a mergeStrings for the cast to succeed.
                getContext()?.let { (it.applicationContext as mergeStrings).onCreatePanelMenu() }
                RemoteActionCompatParcelizer = dialogFlag
            }.RemoteActionCompatParcelizer(it, null)
        }
    }

    fun showMonthYearPicker(watchYear: Boolean) {
        // The day is fixed at 1, so a month-and-year pick always stores the first day of the
        // chosen month.
        val listener = getAppFile.IconCompatParcelizer { month, year -> onDateSet(year, month, 1) }
        // The initial month is lowered by one to match the form the listener hands back, which
        // onDateSet raises again.
        val pickerBuilder = getAppFile.RemoteActionCompatParcelizer(
            this.context,
            listener,
            selectedDate!!.let { it.getChronology().getOnBackPressedDispatcher().write(it.getMillis()) },
            selectedDate!!.let { it.getChronology().addOnContextAvailableListener().write(it.getMillis()) } - 1
        )
        // In year-only mode two builder flags are switched, and the year range below applies in
        // both modes.
        if (watchYear) {
            pickerBuilder.MediaBrowserCompatCustomActionResultReceiver = false
            pickerBuilder.RemoteActionCompatParcelizer = true
        }

        // The year range is set only when minDate exists. Without a minimum, maxDate alone is
        // ignored and the builder keeps its own range.
        minDate?.let { minDate ->
            maxDate?.let { maxDate ->
                val minYear = minDate.getChronology().getOnBackPressedDispatcher().write(minDate.getMillis())
                val maxYear = maxDate.getChronology().getOnBackPressedDispatcher().write(maxDate.getMillis())
                // Unlike showDatePicker, an inverted range is not corrected: a minimum date whose
                // year is after the maximum's throws here.
                if (minYear > maxYear) {
                    throw IllegalArgumentException("Minimum year should be less then Maximum year")
                }

                pickerBuilder.read = minYear
                pickerBuilder.write = maxYear
            } ?: run {
                // Without a maximum date the range ends twenty years after the minimum year
                val minYear = minDate.getChronology().getOnBackPressedDispatcher().write(minDate.getMillis())
                val maxYear = minDate.getChronology().getOnBackPressedDispatcher().write(minDate.getMillis()) + 20
                if (minYear > maxYear) {
                    throw IllegalArgumentException("Minimum year should be less then Maximum year")
                }

                pickerBuilder.read = minYear
                pickerBuilder.write = maxYear
            }
        }
        // The picker is built only after every builder field is set, so the range and mode flags
        // take effect in the dialog that is shown.
        pickerBuilder.write().show()
    }
}
