/*
 * Produces a lazy Deferred that loads user details for the data items from the service registered
 * as "getUserDetails". The load is retried on the IO dispatcher for as long as the "setup" policy
 * asks.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SessionUserDetailsTask(
    private val session: ServiceLocator,
    private val scope: CoroutineScope,
    private val items: List<rpc.DataItem>
) : () -> Deferred<Outcome<app.UserDetails>> {
    override fun invoke(): Deferred<Outcome<app.UserDetails>> = loadUserDetails()

    fun loadUserDetails(): Deferred<Outcome<app.UserDetails>> {
        val service = session.get(CardNumberValidationService::class, "getUserDetails") as CardNumberValidationService
        val retry = session.getRetryPolicy("setup")

        // The work starts only when the caller awaits or starts the result, and each invoke builds
        // a new Deferred.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<app.UserDetails>
            do {
                outcome = try {
                    Outcome(service.load(items))
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            } while (retry.shouldRetry(outcome))
            outcome
        }
    }
}
