package o

import com.google.android.gms.common.api.PendingResult

// The dispatcher that o.DeliveryRunnable and o.ResultDeliveryRunnable deliver through, and the event
// o.EventDispatchRunnable hands on.

/** An event handed to an o.EventSource's listener; used only as a type. */
interface DispatchedEvent

/**
 * Hands payloads to its [listener]; a delivery that fails goes to its [errorHandler]. (okhttp's dispatcher, whose copy
 * is o/Dispatcher.kt, is another class: the build takes okhttp's.)
 */
class Dispatcher(@JvmField val listener: Listener, @JvmField val errorHandler: ErrorHandler) {
    /** Takes payloads (o.DeliveryRunnable) and Play services' pending results (o.ResultDeliveryRunnable). */
    interface Listener {
        @Throws(DeliveryException::class)
        fun deliver(payload: Payload<*>)

        fun deliver(result: PendingResult<*>)
    }

    /** The dispatcher's side that o.ResultDeliveryRunnable hands its result through, to the [outer] listener. */
    inner class Handler {
        @JvmField
        val outer: Dispatcher = this@Dispatcher
    }

    fun interface ErrorHandler {
        fun onError(error: DeliveryException)
    }
}

/** A payload that could not be delivered. */
class DeliveryException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/**
 * The callback that o.ForwardingCallback forwards a result to (it names it ResultCallback; the built o.ResultCallback
 * is the binder callback that takes a Bundle).
 */
interface ForwardedCallback<T> {
    fun onResult(arg: T)
}
