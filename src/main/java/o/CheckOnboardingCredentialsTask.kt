/*
 * Produces a lazy Deferred that fetches onboarding user info for the data items from the service
 * registered as "checkOnboardingCredentials". The fetch repeats while the "setup" retry policy
 * accepts the latest outcome.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CheckOnboardingCredentialsTask(
    private val session: ServiceLocator,
    private val scope: CoroutineScope,
    private val items: List<rpc.DataItem>
) : () -> Deferred<Outcome<app.OnboardingUserInfo>> {
    override fun invoke(): Deferred<Outcome<app.OnboardingUserInfo>> = checkOnboarding()

    fun checkOnboarding(): Deferred<Outcome<app.OnboardingUserInfo>> {
        // The lookup and cast happen when the task is built, so a wrong registration fails here
        // rather than inside the coroutine.
        val service = session.get(CardNumberValidationService::class, "checkOnboardingCredentials") as CardNumberValidationService
        val retry = session.getRetryPolicy("setup")

        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<app.OnboardingUserInfo>
            do {
                outcome = try {
                    Outcome(service.fetch(items))
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            } while (retry.shouldRetry(outcome))
            outcome
        }
    }
}
