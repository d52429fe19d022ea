/*
 * Picks a job-scheduler id within the inclusive range min..max, handing out min and resetting the
 * stored counter to min + 1 whenever the stored value falls outside that range.
 */
package o

import java.util.concurrent.Callable

class NextJobIdCallable(@JvmField val store: JobIdSource, @JvmField val min: Int, @JvmField val max: Int) : Callable<Int> {

    override fun call(): Int {
        var originalId = min
        val currentNextId = IdCounters.nextId(store.database, "next_job_scheduler_id")
        // With min 10 and max 20, a stored value of 25 returns 10 and stores 11.
        if (originalId > currentNextId || currentNextId > max) {
            // Stored id is outside the range: hand out min and continue from min + 1
            val preferences = store.database.preferenceStore()
            val nextId = originalId + 1
            preferences.insert(PreferenceEntry("next_job_scheduler_id", nextId.toLong()))
        } else {
            originalId = currentNextId
        }
        return originalId
    }
}
