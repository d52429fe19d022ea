package o

import java.util.concurrent.atomic.AtomicInteger

/** The ids of the notifications the push handler (o.osData) shows: a new one for each push of the process. */
object getAllOpenSessionIds {
    private val last = AtomicInteger()

    @JvmStatic
    fun read(): Int = last.incrementAndGet()
}
