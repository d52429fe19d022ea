/*
 * Produces a lazy Deferred that asks the service registered as "getChallengeOnlyForToken" for a
 * challenge. It retries under the "setup" policy and reports only success or the caught error.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TokenChallengeTask(
    private val session: ServiceLocator,
    private val scope: CoroutineScope
) : () -> Deferred<Outcome<Unit>> {
    override fun invoke(): Deferred<Outcome<Unit>> = challenge()

    fun challenge(): Deferred<Outcome<Unit>> {
        val service = session.get(CardNumberValidationService::class, "getChallengeOnlyForToken") as CardNumberValidationService
        val retry = session.getRetryPolicy("setup")

        // LAZY delays the call until the caller starts or awaits this Deferred.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<Unit>
            do {
                outcome = try {
                    service.challenge()
                    // Only completion matters, so no value from challenge is kept and success
                    // carries Unit.
                    Outcome(Unit)
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            } while (retry.shouldRetry(outcome))
            outcome
        }
    }
}
