/*
 * Builds a lazily started IO coroutine that submits the data items through the service registered
 * as "acceptSmartKeyConsent" and repeats the call while the "setup" retry policy asks for it. A
 * thrown exception becomes an error outcome, so the policy judges failures and successes the same
 * way.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AcceptSmartKeyConsentTask(
    private val session: ServiceLocator,
    private val scope: CoroutineScope,
    private val items: List<rpc.DataItem>
) : () -> Deferred<Outcome<String>> {
    override fun invoke(): Deferred<Outcome<String>> = acceptConsent()

    fun acceptConsent(): Deferred<Outcome<String>> {
        val service = session.get(CardNumberValidationService::class, "acceptSmartKeyConsent") as CardNumberValidationService
        val retry = session.getRetryPolicy("setup")

        // Because of LAZY, nothing runs until the caller starts or awaits the Deferred, and each
        // invoke creates a fresh one.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var outcome: Outcome<String>
            do {
                outcome = try {
                    Outcome(service.submit(items))
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            } while (retry.shouldRetry(outcome))
            outcome
        }
    }
}
