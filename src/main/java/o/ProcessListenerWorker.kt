/*
 * Calls processRequest with fixed arguments until the retry policy declines another attempt,
 * returning that last Outcome; thrown exceptions are wrapped, not rethrown.
 */
package o

import rpc.DataItem

internal class ProcessListenerWorker(
    private val api: ApiService,
    private val args: List<DataItem>,
    private val retryPolicy: RetryPolicy,
) {
    suspend fun execute(): Outcome<Any?> {
        while (true) {
            val result = try {
                Outcome(api.processRequest(args))
            } catch (error: Exception) {
                Outcome(error = error)
            }
            if (!retryPolicy.shouldRetry(result)) return result
        }
    }
}
