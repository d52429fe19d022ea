package app

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue

/**
 * Runs the queued tasks one at a time, in order, on the backing executor.
 */
class SerialTaskExecutor(private val backing: Executor, capacity: Int = Int.MAX_VALUE) {
    val queue = LinkedBlockingQueue<Runnable>(capacity)

    private var active: Runnable? = null

    @Synchronized
    fun scheduleNext() {
        if (active != null) return
        val next = queue.poll() ?: return
        active = next
        backing.execute {
            try {
                next.run()
            } finally {
                synchronized(this) { active = null }
                scheduleNext()
            }
        }
    }
}
