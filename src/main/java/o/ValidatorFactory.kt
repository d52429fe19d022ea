package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Makes the check request of a field, run in the background when invoked. */
object ValidatorFactory {

    class Outcome(val value: ValidationState?)

    fun create(source: ValidationSource, label: String, fieldId: String, data: Map<String, String>) =
        request(source, label, fieldId, data, false)

    fun createAsync(source: ValidationSource, label: String, fieldId: String, data: Map<String, String>) =
        request(source, label, fieldId, data, true)

    private fun request(source: ValidationSource, label: String, fieldId: String, data: Map<String, String>, isPublic: Boolean): () -> Deferred<Outcome> =
        { CoroutineScope(Dispatchers.IO).async { Outcome(source.check(label, fieldId, data, isPublic)) } }
}
