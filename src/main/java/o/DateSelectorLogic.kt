package o

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import common.ValidationObserver
import common.ValidationResult
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import model.RecognizerItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * The bounds and the check of a date selector's date: its constraints ([DateConstraint], days from today) give the
 * first and last date that can be picked; each value set (a date text in the country's format) is checked against
 * them and the result goes to the observer.
 */
class DateSelectorLogic(
    eventBus: EventBus,
    private val constraints: List<RecognizerItem>,
    private val source: DateSourceFactory,
    private var text: String?,
    owner: LifecycleOwner
) {
    private val result = MutableLiveData<ValidationResult>()

    val minDate: LocalDate?
        get() = constraints.filterIsInstance<DateConstraint>().mapNotNull { it.minDays }.maxOrNull()
            ?.let { source.today().plusDays(it.toLong()) }

    val maxDate: LocalDate?
        get() = constraints.filterIsInstance<DateConstraint>().mapNotNull { it.maxDays }.minOrNull()
            ?.let { source.today().plusDays(it.toLong()) }

    fun observe(owner: LifecycleOwner, listener: ValidationObserver<ValidationResult>) =
        result.observe(owner) { listener.onValidationResult(it) }

    fun setValue(text: String?, reason: InputChange.ChangeReason) {
        this.text = text
        result.value = validate() ?: ValidationResult(null, false)
    }

    /** The check of the current value: null while there is no date to check. */
    fun validate(): ValidationResult? {
        val date = try {
            text?.let { LocalDate.parse(it, CountryFormatter.Default.formatter()) }
        } catch (e: DateTimeParseException) {
            null
        } ?: return null
        val outOfRange = minDate?.let { date.isBefore(it) } == true || maxDate?.let { date.isAfter(it) } == true
        return ValidationResult(if (outOfRange) source.outOfRangeMessage() else null, false)
    }
}

/** A date constraint of a date selector: the first and last date that can be picked, in days from today. */
class DateConstraint(@JvmField val minDays: Int?, @JvmField val maxDays: Int?) : RecognizerItem {
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeValue(minDays)
        dest.writeValue(maxDays)
    }
}

/** Today's date and the texts of the date checks. */
class DateSourceFactory private constructor(private val context: Context) {
    fun today(): LocalDate = LocalDate.now()

    fun outOfRangeMessage(): String = context.getString(R.string.date_out_of_range)

    companion object {
        @Volatile
        private var instance: DateSourceFactory? = null

        @JvmStatic
        fun getInstance(context: Context): DateSourceFactory =
            instance ?: synchronized(this) { instance ?: DateSourceFactory(context.applicationContext).also { instance = it } }
    }
}

/** The date format of the country the app serves (the texts a date check reads). */
enum class CountryFormatter(private val pattern: String) {
    Default("dd.MM.yyyy");

    fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}

/** Why an input's value changes: a pick or a write from code, by its code. */
object InputChange {
    sealed class ChangeReason {
        class Coded(@JvmField val code: Int) : ChangeReason()
    }
}

/** A date the date input shows: its text and its format. */
class DateValue(@JvmField val text: String, @JvmField val type: DateFormatType) {
    override fun toString() = text
}

/** The format type of a date value: picked by hidden numbers (MethodDispatcher). */
class DateFormatType

/** Calls picked by hidden numbers: their table is not in this build. */
object MethodDispatcher {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, i: Int, j: Int, k: Int): Any? =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

/** An adaptive screen shown in a dialog (its date selectors scroll their picker into view). */
interface DialogHost
