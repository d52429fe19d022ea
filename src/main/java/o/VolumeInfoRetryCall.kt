package o

import kotlinx.coroutines.CoroutineScope

internal class VolumeInfoRetryCall(
    private val service: UserService,
    private val factors: List<ExtensionFactor>,
    private val policy: RetryPolicy,
) : suspend CoroutineScope.() -> CallResult<Any?> {

    /**
     * shouldRetry sees both successful and failed results. The last one it declines to retry is
     * returned, whether it is a success or a failure.
     */
    override suspend operator fun invoke(scope: CoroutineScope): CallResult<Any?> {
        var result: CallResult<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                CallResult(service.fetchVolumeInfo(factors))
            } catch (e: Exception) {
                CallResult(exception = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
