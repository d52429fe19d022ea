package o

import kotlinx.coroutines.CoroutineScope

internal class ResendActivationCodeRetryCall(
    private val service: UserService,
    private val factors: List<ExtensionFactor>,
    private val policy: RetryPolicy,
) : suspend CoroutineScope.() -> CallResult<String> {

    /**
     * Every retry makes the resend request again. The loop ends only when shouldRetry says no, and
     * exceptions are returned as CallResult.
     */
    override suspend operator fun invoke(scope: CoroutineScope): CallResult<String> {
        var result: CallResult<String>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                CallResult(service.resendActivationCode(factors))
            } catch (e: Exception) {
                CallResult(exception = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
