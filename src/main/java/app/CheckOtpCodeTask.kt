/*
 * Checks an OTP code against the given factors through the ApiService registered as
 * "checkOTPCode", retrying under the "setup" retry policy. Invoking the task returns a lazy
 * Deferred on the supplied scope. No call is made until the caller awaits or starts it, and
 * success or failure both come back as an Outcome.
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

class CheckOtpCodeTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val factors: List<DataItem>
) : () -> Deferred<Outcome<CheckOTPResult>> {

    /**
     * Each call looks up the service again and returns a new Deferred, so invoking twice runs the
     * check twice.
     */
    override fun invoke(): Deferred<Outcome<CheckOTPResult>> {
        return scope.checkOtpCode()
    }

    private fun CoroutineScope.checkOtpCode(): Deferred<Outcome<CheckOTPResult>> {
        val service =
            serviceLocator.get(
                ApiService::class,
                "checkOTPCode"
            )

        val retryPolicy2 = serviceLocator.getRetryPolicy("setup")

        // With LAZY start, the body runs on Dispatchers.IO only once await() or start() is called
        // on the returned Deferred.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<CheckOTPResult>
            do {
                taskResult = try {
                    Outcome(value = service.checkOtpCode(factors))
                } catch (e: Exception) {
                    Outcome<CheckOTPResult>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
