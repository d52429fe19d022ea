/*
 * Calls submitRequest repeatedly with one argument list; the first result the retry policy does
 * not want retried, success or wrapped failure, is returned.
 */
package o

import rpc.DataItem

internal class SubmitRequestWorker(
    private val api: ApiService,
    private val args: List<DataItem>,
    private val retryPolicy: RetryPolicy,
) {
    suspend fun execute(): Outcome<Any?> {
        while (true) {
            val result = try {
                Outcome(api.submitRequest(args))
            } catch (error: Exception) {
                Outcome(error = error)
            }
            if (!retryPolicy.shouldRetry(result)) return result
        }
    }
}
