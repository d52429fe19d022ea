/*
 * A base for field rules that bound a date from below or above, driven by a DateLimitConfig.
 * normalize turns an exclusive bound into an inclusive one by moving it one day. isOrdered checks
 * two dates day by day against a limit type. compareTo sorts rules by their limitValue.
 */
package app

abstract class DateLimitRule(sessions: RuleContext, result: DateLimitConfig) : FieldRule(sessions, result.name, result.message), Comparable<Any?> {
    open val config: DateLimitConfig = result

    // Exclusive limits are moved by one unit so they can be compared inclusively.
    protected fun normalize(value: DateValue): DateValue {
        if (this.config.inclusive) {
            return value
        }
        val result: DateValue
        // This is true when config.isMinimum is false, so a maximum bound moves back one day and a
        // minimum bound moves forward one day. If adding the day leaves the millis unchanged, the
        // original instance is returned.
        if (LimitType.MAX == if (this.config.isMinimum) LimitType.MIN else LimitType.MAX) {
            val shifted: Long = value.chronology.dayField().add(value.getMillis(), -1)
            result = if (shifted != value.getMillis()) { DateValue(shifted, value.chronology) } else { value }
        } else {
            val shifted = value.chronology.dayField().add(value.getMillis(), 1)
            result = if (shifted != value.getMillis()) { DateValue(shifted, value.chronology) } else { value }
        }
        return result
    }

    companion object {
        @JvmStatic
        protected fun isOrdered(first: DateValue, second: DateValue?, type: LimitType, inclusive: Boolean): Boolean {
            if (second == null) {
                return false
            }
            // Each date becomes a LocalDay in its own zone before comparing, so the time of day is
            // ignored.
            val comparison = LocalDay(first.getMillis(), first.chronology).withZone(first.zone().toTimeZone()).compareWith(LocalDay(second.getMillis(), second.chronology).withZone(second.zone().toTimeZone()))
            // For MIN, inclusive passes when first is on or before second, and exclusive only when
            // first is strictly before. For MAX, inclusive passes when first is on or after
            // second, and exclusive only when first is strictly after. A null second always fails.
            return if (LimitType.MIN == type) { if (inclusive && comparison <= 0) { true } else if (!inclusive && comparison < 0) { true } else { false } } else { if (inclusive && comparison >= 0) { true } else { if (inclusive || comparison <= 0) { false } else { true } } }
        }
    }

    abstract fun limitValue(): DateValue?
    override fun compareTo(other: Any?): Int {
        val otherRule = other as DateLimitRule
        val ownValue = this.limitValue()
        val otherValue = otherRule.limitValue()
        // Rules without a limit value sort before those that have one. Two missing values compare
        // as equal.
        return if (ownValue == null) { if (otherValue == null) { 0 } else { -1 } } else if (otherValue == null) { 1 } else { ownValue.compareWith(otherValue as Country) }
    }
}
