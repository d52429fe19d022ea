package o

import kotlinx.coroutines.CoroutineScope

internal class CardsRetryCall(
    private val service: UserService,
    private val factors: List<ExtensionFactor>,
    private val policy: RetryPolicy,
) : suspend CoroutineScope.() -> CallResult<Any?> {

    /**
     * The fetch always runs once. A thrown Exception is returned inside a CallResult, so
     * shouldRetry can judge failures too.
     */
    override suspend operator fun invoke(scope: CoroutineScope): CallResult<Any?> {
        var result: CallResult<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                CallResult(service.fetchCards(factors))
            } catch (e: Exception) {
                CallResult(exception = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
