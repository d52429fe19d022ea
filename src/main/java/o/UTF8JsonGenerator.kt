package o

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object UTF8JsonGenerator {
    /**
     * Creates a fixed thread pool of between 2 and 4 threads (one less than the available processors),
     * whose threads are named with the chosen prefix and a running number.
     */
    fun createExecutor(isUsingWMPrefix: Boolean): Executor {
        val tFactory = object : ThreadFactory {
            // One counter per factory, so thread numbers start at 1 and never repeat within a
            // pool.
            private val mCount = AtomicInteger(0)
            override fun newThread(r: Runnable): Thread {
                //let's get the prefix being used for our thread
                val prefix: String = if(isUsingWMPrefix) "WM.task-" else "androidx.work-"

                return Thread(r, "$prefix${mCount.incrementAndGet()}")
            }
        }

        val defaultMaxConcurrency = 4
        val maxConcurrency = Integer.min(Runtime.getRuntime().availableProcessors() - 1,
            defaultMaxConcurrency
        )
        // With 8 processors, min(7, 4) gives 4 threads; with 2 processors, min(1, 4) gives 1,
        // raised here to 2.
        val newMax = Integer.max(2, maxConcurrency)

        return Executors.newFixedThreadPool(newMax, tFactory)
    }
}
