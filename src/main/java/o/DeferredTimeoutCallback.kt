package o

import kotlinx.coroutines.CompletableDeferred

/** Completes the deferred with a result that carries the timeout error. */
internal class DeferredTimeoutCallback(
        private val deferred: CompletableDeferred<Any?>
): TimeoutCallback {

    override fun onTimeout(e: Exception) {
        // complete does nothing if the deferred already holds a value, so an earlier result wins
        // over the timeout.
        this.deferred.complete(

                value = ConnectionResult(
                        timoutError = e
                )
        )
    }
}
