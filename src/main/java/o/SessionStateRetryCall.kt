package o

import kotlinx.coroutines.CoroutineScope

internal class SessionStateRetryCall(
    private val service: UserService,
    private val factors: List<ExtensionFactor>,
    private val policy: RetryPolicy,
) : suspend CoroutineScope.() -> CallResult<Any?> {

    /**
     * At least one fetch always happens. Thrown Exceptions are caught and returned inside
     * CallResult, so the caller checks the result instead.
     */
    override suspend operator fun invoke(scope: CoroutineScope): CallResult<Any?> {
        var result: CallResult<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                CallResult(service.fetchSessionState(factors))
            } catch (e: Exception) {
                CallResult(exception = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
