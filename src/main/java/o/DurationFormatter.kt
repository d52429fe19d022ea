/*
 * Formats nanosecond durations as six-character labels in s, ms or µs, rounded half away from
 * zero, and logs task events with a padded message column.
 */
package o

fun Long.formatDuration(): String = when {
    this <= -999500000  -> "%6s".format("${(this - 500000000) / 1000000000} s ")
    this <= -999500     -> "%6s".format("${(this - 500000) / 1000000} ms")
    this <= 0           -> "%6s".format("${(this - 500) / 1000} µs")
    // Example: 999_499 gives (999_499 + 500) / 1000 = 999 µs, while 999_500 falls to the next
    // branch as 1 ms.
    this < 999500       -> "%6s".format("${(this + 500) / 1000} µs")
    this < 999500000    -> "%6s".format("${(this + 500000) / 1000000} ms")
    else                -> "%6s".format("${(this + 500000000) / 1000000000} s ")
}

fun logLabeled(task: Task, queue: TaskQueue, message: String) =
    TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
