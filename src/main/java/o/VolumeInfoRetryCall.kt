/*
 * Fetches volume info from UserService with the factors at least once, then again while the
 * RetryPolicy approves the last Outcome, which is returned.
 */
package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rpc.DataItem

internal class VolumeInfoRetryCall(
    private val service: UserService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<Any?> {

    override suspend operator fun invoke(scope: CoroutineScope): Outcome<Any?> {
        var result: Outcome<Any?>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.fetchVolumeInfo(factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other Exception becomes a failed Outcome, so shouldRetry sees failures as
                // well as successes.
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
