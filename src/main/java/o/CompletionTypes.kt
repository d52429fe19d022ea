package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The names that o.CompletionForwarder and o.CleanupRunnable give their parts.

/** Hears that something completed. */
fun interface CompletionListener {
    fun onComplete(event: CompletionEvent)
}

/** That something completed (o.CompletionForwarder ignores it). */
class CompletionEvent

/** A call suspended until it completes: resuming [continuation] wakes it. */
class PendingCall(@JvmField val continuation: CallContinuation) {
    /** Holds the call that a completion resumes. */
    class Callback(@JvmField val call: PendingCall)
}

/** A coroutine's continuation, resumed with a value. */
class CallContinuation(private val continuation: Continuation<Any?>) {
    fun resume(value: Any?) = continuation.resume(value)
}

/** A search that a session runs. */
class SearchSession {
    /** A running search, cancelled when its session ends. */
    fun interface SearchHandle {
        fun cancel()
    }
}
