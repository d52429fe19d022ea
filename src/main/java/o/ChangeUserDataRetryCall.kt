/*
 * Calls changeUserData with the factors, repeats while the RetryPolicy accepts the last Outcome,
 * and returns that Outcome; failures come back as Outcomes.
 */
package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.ChangeUserDataResult
import rpc.DataItem

internal class ChangeUserDataRetryCall(
    private val service: UserService,
    private val factors: List<DataItem>,
    private val policy: RetryPolicy,
) : suspend (CoroutineScope) -> Outcome<ChangeUserDataResult> {

    override suspend operator fun invoke(scope: CoroutineScope): Outcome<ChangeUserDataResult> {
        var result: Outcome<ChangeUserDataResult>
        // Repeats the call for as long as the policy asks for a retry.
        do {
            result = try {
                Outcome(service.changeUserData(factors))
            } catch (e: CancellationException) {
                // Checked before Exception, which also matches CancellationException; rethrowing
                // lets cancellation end the coroutine instead of counting as a failure to retry.
                throw e
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (policy.shouldRetry(result))

        return result
    }
}
