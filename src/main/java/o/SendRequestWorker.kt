/*
 * Retries sendRequest with the same arguments until the policy says stop, returning the final
 * Outcome, which holds either the reply or the caught exception.
 */
package o

import rpc.DataItem

internal class SendRequestWorker(
    private val api: ApiService,
    private val args: List<DataItem>,
    private val retryPolicy: RetryPolicy,
) {
    suspend fun execute(): Outcome<Any?> {
        while (true) {
            val result = try {
                Outcome(api.sendRequest(args))
            } catch (error: Exception) {
                Outcome(error = error)
            }
            if (!retryPolicy.shouldRetry(result)) return result
        }
    }
}
