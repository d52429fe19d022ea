package o

/**
 * Collects the analytics events (name and data, in order) that a screen's elements log.
 */
class AnalyticsEventLogger {
    val events = mutableListOf<Pair<String, String?>>()

    fun log(name: String, data: String?) {
        events.add(name to data)
    }

    fun hasKey(name: String): Boolean = events.any { it.first == name }

    fun firstValue(name: String): String? = events.first { it.first == name }.second
}
