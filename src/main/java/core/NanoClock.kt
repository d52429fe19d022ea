/*
 * Gives a monotonic nanosecond reading for elapsed-time measurement, not wall-clock time.
 */
package core

object NanoClock {
    @JvmStatic
    fun now(): Long {
        return System.nanoTime()
    }
}
