/*
 * Computes one string when this file's class initializes, then returns that cached value on each
 * call.
 */
@file:JvmName("WritableTypeId")

package o

private val IconCompatParcelizer: String = _writeSegmentedRaw.MediaBrowserCompatCustomActionResultReceiver("BatteryChrgTracker")

fun MediaBrowserCompatCustomActionResultReceiver(): String {
    return IconCompatParcelizer
}
