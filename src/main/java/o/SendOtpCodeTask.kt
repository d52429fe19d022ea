/*
 * Creates a lazily started job on the IO dispatcher that calls sendOtpCode with the given
 * arguments, retrying per the "setup" policy and reporting errors through Outcome.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class SendOtpCodeTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val args: List<DataItem>,
) : () -> Deferred<Outcome<String>> {
    /**
     * Lets the task be passed as a plain function; each call builds a new Deferred.
     */
    override operator fun invoke(): Deferred<Outcome<String>> = start()

    fun start(): Deferred<Outcome<String>> {
        val api = serviceLocator.get(ApiService::class, "sendOTPCode") as ApiService
        val retryPolicy = serviceLocator.getRetryPolicy("setup")
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Repeat the call for as long as the retry policy asks for another attempt.
            var result: Outcome<String>
            // The loop stops only when shouldRetry returns false; no attempt count is kept here.
            do {
                result = try {
                    Outcome(api.sendOtpCode(args))
                } catch (error: Exception) {
                    Outcome(error = error)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
