package o

/**
 * Holds the tag looked up once for the battery-not-low tracker.
 */
object TypeReference {

    /**
     * The lookup runs once, when the object is first accessed; later calls reuse the result.
     */
    private val trackerName = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker")

    fun trackerName(): String {
        return trackerName
    }
}
