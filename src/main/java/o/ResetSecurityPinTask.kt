/*
 * Starts a deferred IO job that sends resetSecurityPin with the stored arguments and loops under
 * the "setup" retry policy, turning any thrown Exception into an error Outcome.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class ResetSecurityPinTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val args: List<DataItem>,
) : () -> Deferred<Outcome<String>> {
    override operator fun invoke(): Deferred<Outcome<String>> = start()

    fun start(): Deferred<Outcome<String>> {
        // Service and policy are fetched eagerly in start; a missing or wrongly typed service
        // fails here, outside the job.
        val api = serviceLocator.get(ApiService::class, "resetSecurityPin") as ApiService
        val retryPolicy = serviceLocator.getRetryPolicy("setup")
        // With LAZY start the call waits until someone awaits or starts the result.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Repeat the call for as long as the retry policy asks for another attempt.
            var result: Outcome<String>
            do {
                result = try {
                    Outcome(api.resetSecurityPin(args))
                } catch (error: Exception) {
                    Outcome(error = error)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
