/*
 * Writes one item into fresh Bounds through the subclass's write and returns that Bounds' result.
 */
package o

abstract class Appender<T>(supported: Source) : Parser(supported) {
    fun append(item: T): Int {
        val touch: Bounds = newBounds()
        return try {
            write(touch, item)
            touch.result()
        } finally {
            // Clears busy even if write throws, but only while this call's Bounds is still
            // current.
            if (touch === current()) {
                busy.set(false)
            }
        }
    }

    protected abstract override fun label(): String
    protected abstract fun write(touch: Bounds, item: T?)
}
