/*
 * Builds a lazily started IO job that calls acceptDisclaimer with fixed arguments, repeating it
 * under the "setup" retry policy; thrown exceptions become error Outcomes instead of escaping.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class AcceptDisclaimerTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val args: List<DataItem>,
) : () -> Deferred<Outcome<String>> {
    override operator fun invoke(): Deferred<Outcome<String>> = start()

    fun start(): Deferred<Outcome<String>> {
        // Lookup and cast happen when start is called, so a failure throws to the caller before
        // any job exists.
        val api = serviceLocator.get(ApiService::class, "acceptDisclaimer") as ApiService
        val retryPolicy = serviceLocator.getRetryPolicy("setup")
        // Nothing runs until the Deferred is awaited or started.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Repeat the call for as long as the retry policy asks for another attempt.
            var result: Outcome<String>
            do {
                result = try {
                    Outcome(api.acceptDisclaimer(args))
                } catch (error: Exception) {
                    Outcome(error = error)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
