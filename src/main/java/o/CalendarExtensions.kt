package o

import java.util.Calendar

/**
 * Creates a copy of a calendar and allows to modify it.
 */
fun Calendar.copyCalendarWith(block: Calendar.() -> Unit): Calendar {
    // The block gets a clone, so the receiver is never changed.
    val calendarCopy = this.clone() as Calendar
    block(calendarCopy)
    return calendarCopy
}
