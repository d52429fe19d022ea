/*
 * Decides whether a point of interest is open right now from its opening-hours string, and caches
 * each answer under that string. isAvailable returns cached answers and computes missing ones.
 * refreshLoop recomputes every given item once a minute. Both reset the shared reader clock first,
 * and computeAvailability reads the current day and time from it.
 */
package app

import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.joda.time.DateTime as CurrentDateTime
import org.joda.time.LocalTime as TimeOfDay
import org.joda.time.format.DateTimeFormat as TimePatterns

internal object PoiAvailability {

    // keys of the opening-hours string, looked up by the current day-of-week value
    private val days = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")

    /**
     * Maps each opening-hours string to its last result. An entry changes only when refreshLoop or
     * a cache miss in isAvailable recomputes it.
     */
    private val cache = HashMap<String, Boolean>()

    private var reader = CurrentDateTime()

    suspend fun refreshLoop(data: List<POIItemExt>?) {
        withContext(Dispatchers.Default) {
            if (data == null || data.isEmpty())
                return@withContext

            while (true){

                reader = CurrentDateTime()

                for (dat in data)
                    computeAvailability(dat.code)

                // The loop ends only when the calling coroutine is cancelled, which delay honours.
                delay(60_000L)
            }
        }

    }

    // info looks like "#mon:08.00-12.00 14.00-18.00#tue:..."
    fun computeAvailability(info: String): Boolean {
        try {

            // days runs from 0 for Sunday to 6 for Saturday; the ISO day of week is 7 on Sunday.
            val day = reader.dayOfWeek().get() % 7

            // An entry without a colon makes it[1] throw, and the catch turns that into a cached
            // false.
            val map = info.trimStart('#')
                .split('#')
                .map { it.split(":") }
                .associate { it[0].lowercase(Locale.getDefault()) to it[1] }

            if (map.isNotEmpty()) {

                val asd = map[days[day]]

                val opening = asd?.split(" ")

                if (opening != null) {

                    for (o in opening) {

                        val os = o.split("-")

                        val start = TimeOfDay.parse(os[0], TimePatterns.forPattern("HH.mm"))
                        // The current time must be at or after start and strictly before end. At
                        // 15.30 on a Monday, 08.00-12.00 fails on its end, while 14.00-18.00
                        // matches.
                        if (TimeOfDay(reader.getMillis(), reader.chronology).compareTo(start) != -1) {

                            val end = TimeOfDay.parse(os[1], TimePatterns.forPattern("HH.mm"))
                            if (TimeOfDay(reader.getMillis(), reader.chronology).compareTo(end) == -1) {

                                // available
                                cache[info] = true
                                return true
                            }
                        }
                    }
                }
            }
        } catch (exc: Exception) { }
        cache[info] = false
        return false
    }

    fun isAvailable(info: String): Boolean {

        return if (cache.containsKey(info))
            cache[info] ?: false
        else {
            reader = CurrentDateTime()
            computeAvailability(info)
        }
    }

}
