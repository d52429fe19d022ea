/*
 * Removes the items through the given service inside the caller's coroutine, making at least one
 * attempt. It keeps repeating while the retry policy approves, and returns the last outcome, with
 * exceptions wrapped as errors.
 */
package o

import kotlinx.coroutines.CoroutineScope

class CardNumberValidation15Step3(
    private val service: CardNumberValidationService,
    private val items: List<Item>,
    private val retry: RetryPolicy
) : suspend (CoroutineScope) -> Outcome<String> {
    override suspend fun invoke(scope: CoroutineScope): Outcome<String> {
        var outcome: Outcome<String>
        do {
            outcome = try {
                Outcome(service.remove(items))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        } while (retry.shouldRetry(outcome))
        return outcome
    }
}
