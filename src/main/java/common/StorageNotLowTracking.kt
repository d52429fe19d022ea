/*
 * Holds the WorkManager-prefixed log tag for the storage-not-low tracker.
 */
package common

import androidx.work.Logger as WorkLogger

object StorageNotLowTracking {
    private val TAG: String = WorkLogger.tagWithPrefix("StorageNotLowTracker")
    /** Gets the log tag.  */
    @JvmStatic
    fun getTag(): String {
        return TAG
    }
}
