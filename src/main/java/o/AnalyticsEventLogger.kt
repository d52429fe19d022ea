package o

/**
 * A list: the analytics events (name and data pairs, in order) that a screen's elements log, or the
 * items of a list it is made from (app.DlBackResultHolder wraps its items in one).
 */
class AnalyticsEventLogger() : ArrayList<Any?>() {
    constructor(items: Collection<Any?>) : this() {
        addAll(items)
    }

    val events: List<Pair<*, *>>
        get() = filterIsInstance<Pair<*, *>>()

    fun log(name: String, data: String?) {
        add(name to data)
    }

    fun hasKey(name: String): Boolean = events.any { it.first == name }

    fun firstValue(name: String): String? = events.first { it.first == name }.second as String?
}
