package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ConfirmOnboardingPhoneTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val cardNumber: String,
    private val phone: String,
    private val factors: List<CardFactor>
) : () -> Deferred<TaskResult<String>> {

    override fun invoke(): Deferred<TaskResult<String>> {
        return scope.confirmOnboardingPhone()
    }

    private fun CoroutineScope.confirmOnboardingPhone(): Deferred<TaskResult<String>> {
        val service =
            serviceLocator.resolve(
                CardRecognizerService::class,
                "confirmOnboardingPhone"
            )

        val retryPolicy2 = serviceLocator.retryPolicy("setup")

        // This runs on the IO dispatcher only once started or awaited. If the scope is cancelled
        // before that, the request is never sent.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: TaskResult<String>
            // The loop ends only when the policy declines. The last attempt's failure is returned
            // inside the TaskResult, not thrown.
            do {
                taskResult = try {
                    TaskResult(result = service.confirmOnboardingPhone(cardNumber, phone, factors))
                } catch (e: Exception) {
                    TaskResult<String>(exception = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
