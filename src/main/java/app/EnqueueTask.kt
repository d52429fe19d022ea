/*
 * Runs as a task that offers the wrapped runnable to the executor's queue, then calls
 * scheduleNext; if the queue refuses the runnable, it throws IllegalStateException.
 */
package app

class EnqueueTask(@JvmField val executor: SerialTaskExecutor, @JvmField val task: Runnable) : Runnable {
    override fun run() {
        val looper = this.executor
        val value = this.task
        if (!looper.queue.offer(value)) {
            throw IllegalStateException("cannot enqueue any more runnables".toString())
        } else {
            looper.scheduleNext()
            return
        }
    }
}
