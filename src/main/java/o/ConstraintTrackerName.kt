/*
 * Holds the WorkManager log tag for ConstraintTracker, computed once when the object is first
 * used.
 */
package o

internal object ConstraintTrackerName {
    private val name: String = androidx.work.Logger.tagWithPrefix("ConstraintTracker")

    fun tag(): String {
        return name
    }
}
