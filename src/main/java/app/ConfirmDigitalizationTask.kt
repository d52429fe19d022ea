/*
 * Confirms a verification method for digitalizing the given card number by sending the optional
 * factors to the ApiService registered as "confirmDigitalizationVerificationMethod". The task is a
 * function object. Invoking it returns a lazily started Deferred on the given scope, which runs
 * the call on Dispatchers.IO and repeats it while the "setup" policy accepts the last Outcome.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.ApiService
import o.Outcome
import o.ServiceLocator
import o.VerificationMethodConfirmationResult
import rpc.DataItem

class ConfirmDigitalizationTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val cardNumber: String,
    private val factors: List<DataItem>?
) : () -> Deferred<Outcome<VerificationMethodConfirmationResult>> {

    override fun invoke(): Deferred<Outcome<VerificationMethodConfirmationResult>> {
        return scope.confirmDigitalization()
    }

    /**
     * The service and retry policy are looked up when invoke() is called, outside the coroutine. A
     * lookup failure therefore throws to the caller instead of ending up in a Outcome.
     */
    private fun CoroutineScope.confirmDigitalization(): Deferred<Outcome<VerificationMethodConfirmationResult>> {
        val service =
            serviceLocator.get(
                ApiService::class,
                "confirmDigitalizationVerificationMethod"
            )

        val retryPolicy2 = serviceLocator.getRetryPolicy("setup")

        // Nothing runs until the Deferred is awaited or started. A null factors list is passed to
        // the service unchanged.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<VerificationMethodConfirmationResult>
            do {
                taskResult = try {
                    // An exception thrown by the service call is caught and stored as the
                    // Outcome's error, so callers see call failures only by inspecting the
                    // Outcome.
                    Outcome(value = service.confirmDigitalizationVerificationMethod(cardNumber, factors))
                } catch (e: Exception) {
                    Outcome<VerificationMethodConfirmationResult>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
