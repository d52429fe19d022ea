package app

import java.util.TimeZone
import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationField
import org.joda.time.LocalDate
import org.joda.time.ReadableInstant

/** A date limit's bound: an instant in its chronology (joda-time's DateTime, served). */
typealias DateValue = DateTime

/** What a bound is compared with: an instant (joda-time's ReadableInstant). */
typealias Country = ReadableInstant

/** Whether a limit is a lower or an upper bound. */
typealias LimitType = support.LimitType

/** The instant's time zone. */
fun DateTime.zone(): DateTimeZone = zone

/** Earlier, equal or later than [other]: below, at or above 0. */
fun DateTime.compareWith(other: ReadableInstant): Int = compareTo(other)

/** The chronology's days, to move an instant by whole days. */
fun Chronology.dayField(): DurationField = days()

/** The day an instant falls on in a time zone, compared by date alone. */
class LocalDay(private val millis: Long, private val chronology: Chronology) {
    fun withZone(zone: TimeZone): LocalDay = LocalDay(millis, chronology.withZone(DateTimeZone.forTimeZone(zone)))

    fun compareWith(other: LocalDay): Int = LocalDate(millis, chronology).compareTo(LocalDate(other.millis, other.chronology))
}

/** What a field's rules check against (the form they belong to; a type only). */
interface RuleContext

/** A rule on a form's field: its name and the message shown when it fails. */
open class FieldRule(val context: RuleContext, val name: String?, val message: String?)

/** A date limit as the server gives it: its name, message, whether the bound itself passes, and whether it is a minimum. */
class DateLimitConfig(val name: String?, val message: String?, val inclusive: Boolean, val isMinimum: Boolean)
