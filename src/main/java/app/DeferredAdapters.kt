@file:JvmName("DeferredAdapters")

package app

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import o.Outcome
import com.google.android.gms.tasks.Task as AsyncResult

/**
 * Converts an [AsyncResult] to a [Deferred] that is completed by the result's
 * success or error callback.
 */
fun <T> asDeferred(predictionResult: AsyncResult<T>): Deferred<Outcome<T>> {
    // Whichever callback completes the deferred first wins. CompletableDeferred.complete ignores
    // any later attempt.
    val deferred: CompletableDeferred<Outcome<T>> = CompletableDeferred()

    class ResultCompleter(private val deferred: CompletableDeferred<Outcome<T>>) : (T) -> Unit {
        override fun invoke(result: T) {
            deferred.complete(Outcome(result))
        }
    }

    predictionResult.addOnSuccessListener(SuccessListener(ResultCompleter(deferred)))
    predictionResult.addOnFailureListener(DeferredErrorListener(deferred))

    return deferred
}
