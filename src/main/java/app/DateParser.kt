package app

import android.content.Context
import java.text.DateFormat

/** Formats the screens' dates in the user's date format, known once initialized with a context. */
class DateParser {
    var format: DateFormat = DateFormat.getDateInstance()
        private set

    fun initialize(context: Context) {
        format = android.text.format.DateFormat.getDateFormat(context)
    }
}
