package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeleteEnrollmentsTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val factors: List<CardFactor>
) : () -> Deferred<TaskResult<String>> {

    override fun invoke(): Deferred<TaskResult<String>> {
        return scope.deleteEnrollments()
    }

    private fun CoroutineScope.deleteEnrollments(): Deferred<TaskResult<String>> {
        val service =
            serviceLocator.resolve(CardRecognizerService::class, "deleteEnrollments")

        val retryPolicy2 = serviceLocator.retryPolicy("setup")

        // Each invoke() builds a new lazy Deferred, so awaiting two of them sends the deletion
        // twice.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: TaskResult<String>
            // At least one attempt is always made. Exceptions become a failed TaskResult, and the
            // policy decides whether to call again.
            do {
                taskResult = try {
                    TaskResult(result = service.deleteEnrollments(factors))
                } catch (e: Exception) {
                    TaskResult<String>(exception = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
