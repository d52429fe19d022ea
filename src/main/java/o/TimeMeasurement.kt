/*
 * Runs a block and pairs its result with the clock difference divided by 1,000,000; for example,
 * 2,500,000 gives 2.5.
 */
@file:JvmName("TimeMeasurement")

package o

import core.NanoClock

fun <T> measure(method: () -> T): Pair<T, Double> = NanoClock.now().let { start ->
    val result = method()
    result to (NanoClock.now() - start) / 1.0E6
}

fun <T> measureDouble(f: () -> T) = measure(f).let { (data, millis) -> data to millis.toDouble() }
