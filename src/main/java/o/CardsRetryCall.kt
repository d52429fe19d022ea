package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rpc.DataItem

internal class CardsRetryCall(
    private val service: UserService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<Any?> {

    /**
     * The fetch always runs once. A thrown Exception other than cancellation is returned inside a
     * Outcome, so shouldRetry can judge failures too.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Outcome<Any?> {
        var result: Outcome<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.fetchCards(factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
