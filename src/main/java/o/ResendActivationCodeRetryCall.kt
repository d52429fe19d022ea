package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rpc.DataItem

internal class ResendActivationCodeRetryCall(
    private val service: ApiService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<String> {

    /**
     * Every retry makes the resend request again. The loop ends only when shouldRetry says no, and
     * exceptions are returned as Outcome.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Outcome<String> {
        var result: Outcome<String>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.resendActivationCode(factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
