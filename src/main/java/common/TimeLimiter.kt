/*
 * track schedules a runnable that stops the token's work with reason 3 once the timeout elapses,
 * and keeps it in a map keyed by token. cancel removes that runnable and unschedules it. The map
 * is guarded by lock, while scheduling happens outside it.
 */
package common

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/** Stops tracked work once [timeoutMs] has passed, unless the tracking is cancelled first. */
class TimeLimiter
private constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long
) {
    private val lock = Any()
    private val tracked = LinkedHashMap<WorkToken, Runnable>()

    // The default timeout is 90 minutes, which is 5,400,000 ms.
    constructor(runnableScheduler: RunnableScheduler, launcher: WorkLauncher) : this(
        runnableScheduler,
        launcher,
        TimeUnit.MINUTES.toMillis(90)
    ) {
    }

    fun track(token: WorkToken) {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                launcher.stopWork(token, 3)
            }
        }
        synchronized(lock) {
            // Tracking the same token again replaces the stored runnable; the earlier runnable
            // remains scheduled.
            tracked.put(token, runnable)
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }

    fun cancel(token: WorkToken) {
        var runnable: Runnable?
        synchronized(lock) {
            runnable = tracked.remove(token)
        }
        // Cancelling a token that is not tracked does nothing.
        if (runnable != null) {
            runnableScheduler.cancel(runnable!!)
        }
    }
}
