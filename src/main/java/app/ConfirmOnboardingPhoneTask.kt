/*
 * Confirms the phone number used to onboard a card by passing the card number, phone and optional
 * factors to the ApiService registered as "confirmOnboardingPhone". Invoking the task looks up the
 * service and the "setup" retry policy. It then returns a lazily started Deferred on the given
 * scope, whose body runs on Dispatchers.IO and yields an Outcome holding either the response
 * string or the error.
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
import rpc.DataItem

class ConfirmOnboardingPhoneTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val cardNumber: String,
    private val phone: String,
    private val factors: List<DataItem>?
) : () -> Deferred<Outcome<String>> {

    override fun invoke(): Deferred<Outcome<String>> {
        return scope.confirmOnboardingPhone()
    }

    private fun CoroutineScope.confirmOnboardingPhone(): Deferred<Outcome<String>> {
        val service =
            serviceLocator.get(
                ApiService::class,
                "confirmOnboardingPhone"
            )

        val retryPolicy2 = serviceLocator.getRetryPolicy("setup")

        // The body starts only when the Deferred is awaited or started, and each invoke() creates
        // a fresh one.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<String>
            // The loop ends only when the policy declines. The last attempt's failure is returned
            // inside the Outcome, not thrown.
            do {
                taskResult = try {
                    Outcome(value = service.confirmOnboardingPhone(cardNumber, phone, factors))
                } catch (e: Exception) {
                    Outcome<String>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
