/*
 * Tracks three deques: asynchronous calls waiting to run, asynchronous calls running, and
 * synchronous calls running, all guarded by the Dispatcher's own monitor. When a call ends,
 * finished removes it from its deque and then calls promoteAndExecute outside the lock, which
 * looks at the ready queue and reports whether any call is still running. The executor that runs
 * calls is built on first use.
 */
package o

import java.util.ArrayDeque
import java.util.Deque
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import o.Call.AsyncCall

class Dispatcher {
    /**
     * Returns the number of running calls.
     */
    private fun runningCallsCount(): Int {
        // Reads both deque sizes under one lock so the total is consistent; synchronous calls
        // count too, so the dispatcher counts as running while one is in flight.
        synchronized(this) {
            return runningAsyncCalls.size + runningSyncCalls.size
        }
    }
    private var idleCallback: Runnable? = null

    /** Executes calls. Created lazily.  */
    private var executorServiceOrNull: ExecutorService? = null

    @get:Synchronized
    val executorService: ExecutorService
        get() {
            if (executorServiceOrNull == null) {
                // Zero core threads, an unbounded maximum and a SynchronousQueue: each submitted
                // task goes straight to an idle or new thread, and idle threads end after 60
                // seconds.
                executorServiceOrNull = ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
                        SynchronousQueue(), Util.threadFactory(Util.name + " Dispatcher", false))
            }
            return executorServiceOrNull!!
        }

    /**
     * Upper bound on running asynchronous calls, checked against runningAsyncCalls before a ready
     * call is considered.
     */
    private var maxRequests = 64

    private var maxRequestsPerHost = 5

    private val readyAsyncCalls = ArrayDeque<AsyncCall>()

    private val runningAsyncCalls = ArrayDeque<AsyncCall>()
    val runningSyncCalls = ArrayDeque<Call>()

    /**
     * @return true if the dispatcher is currently running calls.
     */
    private fun promoteAndExecute(): Boolean {
        val executableCalls = ArrayList<AsyncCall>()
        val isRunning: Boolean
        synchronized(this) {
            val i = readyAsyncCalls.iterator()
            if (i.hasNext()) {
                val asyncCall = i.next()

                // A ready call below the request limit cannot be promoted here.
                if (runningAsyncCalls.size < maxRequests) {
                    asyncCall.callsPerHost
                    throw NullPointerException()
                }
            }
            // Computed while still holding the lock; runningCallsCount takes the same monitor
            // again, which works because JVM monitors are reentrant.
            isRunning = runningCallsCount() > 0
        }

        // Submission happens after leaving the lock, so executor work is never done while holding
        // the dispatcher monitor.
        for (i in 0 until executableCalls.size) {
            val asyncCall = executableCalls[i]
            asyncCall.executeOn(executorService)
        }

        return isRunning
    }


    /** Removes [call] from [deque] and signals its completion.  */
    fun <T> finished(deque: Deque<T>, call: T) {
        synchronized(this) {
            // A call missing from the deque, for example one finished twice, raises AssertionError
            // before any promotion happens.
            if (!deque.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        // Called after releasing the lock because promoteAndExecute takes the lock itself and then
        // submits work outside it.
        promoteAndExecute()
    }
}
