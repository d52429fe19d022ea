/*
 * Wraps an uploadDigitalizationImage call in a lazily started IO coroutine that repeats it under
 * the "setup" retry policy and yields the last Outcome, carrying either the image result or the
 * caught exception.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class UploadDigitalizationImageTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val args: List<DataItem>,
) : () -> Deferred<Outcome<DigitalizationImageResult>> {
    override operator fun invoke(): Deferred<Outcome<DigitalizationImageResult>> = start()

    fun start(): Deferred<Outcome<DigitalizationImageResult>> {
        // Resolved on the caller's thread at start time, so a bad lookup throws before the job is
        // created.
        val api = serviceLocator.get(ApiService::class, "uploadDigitalizationImage") as ApiService
        val retryPolicy = serviceLocator.getRetryPolicy("setup")
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // Repeat the call for as long as the retry policy asks for another attempt.
            var result: Outcome<DigitalizationImageResult>
            // The result is reassigned on each attempt; only the final one is returned.
            do {
                result = try {
                    Outcome(api.uploadDigitalizationImage(args))
                } catch (error: Exception) {
                    Outcome(error = error)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
