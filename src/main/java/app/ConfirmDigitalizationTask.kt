package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ConfirmDigitalizationTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val cardNumber: String,
    private val factors: List<CardFactor>
) : () -> Deferred<TaskResult<DigitalizationResult>> {

    override fun invoke(): Deferred<TaskResult<DigitalizationResult>> {
        return scope.confirmDigitalization()
    }

    /**
     * The service and retry policy are looked up when invoke() is called, outside the coroutine. A
     * lookup failure therefore throws to the caller instead of ending up in a TaskResult.
     */
    private fun CoroutineScope.confirmDigitalization(): Deferred<TaskResult<DigitalizationResult>> {
        val service =
            serviceLocator.resolve(
                CardRecognizerService::class,
                "confirmDigitalizationVerificationMethod"
            )

        val retryPolicy2 = serviceLocator.retryPolicy("setup")

        // Because the start is LAZY, nothing is submitted until the Deferred is started or
        // awaited.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: TaskResult<DigitalizationResult>
            do {
                taskResult = try {
                    TaskResult(result = service.submit(cardNumber, factors))
                } catch (e: Exception) {
                    TaskResult<DigitalizationResult>(exception = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
