package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.UserDetails
import rpc.DataItem

internal class UserDetailsRetryCall(
    private val service: UserService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<UserDetails> {

    /**
     * The call runs at least once. A thrown Exception other than cancellation becomes a failed Outcome, so the policy
     * and the caller get a result instead of a throw.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Outcome<UserDetails> {
        var result: Outcome<UserDetails>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.getUserDetails(factors))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
