/*
 * Deletes enrollments for the given factors through the ApiService registered as
 * "deleteEnrollments" and returns the service's response string in an Outcome. Invoking the task
 * returns a new lazily started Deferred on the given scope. The call runs on Dispatchers.IO and is
 * repeated while the "setup" policy asks for it, and the Deferred completes with the final result
 * or error.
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

class DeleteEnrollmentsTask(
    private val serviceLocator: ServiceLocator,
    private val scope: CoroutineScope,
    private val factors: List<DataItem>
) : () -> Deferred<Outcome<String>> {

    override fun invoke(): Deferred<Outcome<String>> {
        return scope.deleteEnrollments()
    }

    private fun CoroutineScope.deleteEnrollments(): Deferred<Outcome<String>> {
        val service =
            serviceLocator.get(ApiService::class, "deleteEnrollments")

        val retryPolicy2 = serviceLocator.getRetryPolicy("setup")

        // Not run until await() or start() is called on the result.
        return async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
            var taskResult: Outcome<String>
            // At least one attempt is always made. Exceptions become a failed Outcome, and the
            // policy decides whether to call again.
            do {
                taskResult = try {
                    Outcome(value = service.deleteEnrollments(factors))
                } catch (e: Exception) {
                    Outcome<String>(error = e)
                }
            } while (retryPolicy2.shouldRetry(taskResult))

            taskResult
        }
    }
}
