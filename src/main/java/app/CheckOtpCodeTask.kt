package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.Outcome

class CheckOtpCodeTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val factors: List<CardFactor>
) : () -> Deferred<Outcome<OtpCheckResult>> {

    override fun invoke(): Deferred<Outcome<OtpCheckResult>> {
        return scope.checkOtpCode()
    }

    private fun CoroutineScope.checkOtpCode(): Deferred<Outcome<OtpCheckResult>> {
        val service =
            serviceLocator.resolve(
                CardRecognizerService::class,
                "checkOTPCode"
            )

        // This is the same "setup" policy key used by the other card tasks, so changing that
        // policy affects all of them.
        val retryPolicy2 = serviceLocator.retryPolicy("setup")

        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<OtpCheckResult>
            do {
                taskResult = try {
                    // Every attempt sends the same factors. Whatever the final attempt produced,
                    // result or exception, is what await() yields.
                    Outcome(value = service.checkOtpCode(factors))
                } catch (e: Exception) {
                    Outcome<OtpCheckResult>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
