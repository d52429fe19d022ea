package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.Outcome

class ConfirmDigitalizationTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val cardNumber: String,
    private val factors: List<CardFactor>
) : () -> Deferred<Outcome<DigitalizationResult>> {

    override fun invoke(): Deferred<Outcome<DigitalizationResult>> {
        return scope.confirmDigitalization()
    }

    /**
     * The service and retry policy are looked up when invoke() is called, outside the coroutine. A
     * lookup failure therefore throws to the caller instead of ending up in a Outcome.
     */
    private fun CoroutineScope.confirmDigitalization(): Deferred<Outcome<DigitalizationResult>> {
        val service =
            serviceLocator.resolve(
                CardRecognizerService::class,
                "confirmDigitalizationVerificationMethod"
            )

        val retryPolicy2 = serviceLocator.retryPolicy("setup")

        // Because the start is LAZY, nothing is submitted until the Deferred is started or
        // awaited.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<DigitalizationResult>
            do {
                taskResult = try {
                    Outcome(value = service.submit(cardNumber, factors))
                } catch (e: Exception) {
                    Outcome<DigitalizationResult>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
