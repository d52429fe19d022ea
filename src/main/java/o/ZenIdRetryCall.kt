package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rpc.DataItem

internal class ZenIdRetryCall(
    private val service: ApiService,
    private val zenId: String,
    private val factors: List<DataItem>?,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<ZenIdInitializationResult> {

    /**
     * factors may be null and is passed through as it is, as ZenIdTask got it. Failures other
     * than cancellation are returned, not thrown.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Outcome<ZenIdInitializationResult> {
        var result: Outcome<ZenIdInitializationResult>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.initializeZenId(zenId, factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
