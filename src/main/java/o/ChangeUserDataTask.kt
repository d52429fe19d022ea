/*
 * Builds a lazily started IO coroutine that runs ChangeUserDataRetryCall, with the service and the
 * "setup" retry policy looked up from the ServiceLocator on each invoke.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.ChangeUserDataResult
import rpc.DataItem

internal class ChangeUserDataTask(

    private val session: ServiceLocator,

    private val scope: CoroutineScope,

    private val factors: List<DataItem>,

) : () -> Deferred<Outcome<ChangeUserDataResult>> {

    override fun invoke(): Deferred<Outcome<ChangeUserDataResult>> {
        val userService: UserService = session.get(UserService::class, "changeUserData")
        val policy: RetryPolicy = session.getRetryPolicy("setup")
        // LAZY means nothing runs until the caller awaits or starts the Deferred, and each invoke
        // returns a fresh one.
        return scope.async(
            Dispatchers.IO,
            CoroutineStart.LAZY,
            ChangeUserDataRetryCall(userService, factors, policy)
        )
    }
}
