package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rpc.DataItem

internal class SessionStateRetryCall(
    private val service: UserService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<Any?> {

    /**
     * At least one fetch always happens. Thrown Exceptions other than cancellation are caught and
     * returned inside Outcome, so the caller checks the result instead.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Outcome<Any?> {
        var result: Outcome<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.fetchSessionState(factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
