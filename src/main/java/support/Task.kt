/*
 * Named unit of work for an okhttp TaskQueue. addToQueue lets a task join one queue only:
 * repeating the same queue does nothing, and a different queue throws. delayNanos is left to
 * subclasses.
 */
package support

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(
    @JvmField val name: String,
    @JvmField val isDaemon: Boolean = true
) {
    @JvmField var queue: TaskQueue? = null
    @JvmField var executeAt = -1L

    abstract fun delayNanos(): Long

    fun addToQueue(queue: TaskQueue) {
        val current = this.queue
        if (current === queue) {
            return
        }
        if (current != null) {
            throw kotlin.IllegalStateException("task is in multiple queues".toString())
        }
        this.queue = queue
    }

    override fun toString(): String = name
}
