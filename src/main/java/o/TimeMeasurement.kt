@file:JvmName("TimeMeasurement")

package o

fun <T> measure(method: () -> T): Pair<T, Double> = NanoClock.nanoTime().let { start ->
    val result = method()
    // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns is 2.5.
    result to (NanoClock.nanoTime() - start) / 1.0E6
}

fun <T> measureDouble(f: () -> T) = measure(f).let { (data, millis) -> data to millis.toDouble() }
