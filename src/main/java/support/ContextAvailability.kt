package support

/**
 * Whether the app has an activity in the foreground, where a verification can go on.
 */
object ContextAvailability {
    fun isAvailable(): Boolean = ActivityTracker.hasResumed()
}
