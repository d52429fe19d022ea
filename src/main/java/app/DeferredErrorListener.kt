package app

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CompletableDeferred
import o.Outcome

/**
 * Completes [deferred] with the task's failure.
 */
class DeferredErrorListener<T>(private val deferred: CompletableDeferred<Outcome<T>>) : OnFailureListener {
    override fun onFailure(error: Exception) {
        deferred.complete(Outcome(error = error))
    }
}
