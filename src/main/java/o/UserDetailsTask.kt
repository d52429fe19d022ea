/*
 * Returns a Deferred that, once started or awaited, fetches user details on Dispatchers.IO through
 * UserDetailsRetryCall with the "setup" RetryPolicy.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.UserDetails
import rpc.DataItem

internal class UserDetailsTask(

    private val session: ServiceLocator,

    private val scope: CoroutineScope,

    private val factors: List<DataItem>,

) : () -> Deferred<Outcome<UserDetails>> {

    override fun invoke(): Deferred<Outcome<UserDetails>> {
        val userService: UserService = session.get(UserService::class, "getUserDetailsPublic")
        val policy: RetryPolicy = session.getRetryPolicy("setup")
        // The retry call serves directly as the async block, because a suspend (CoroutineScope) ->
        // T value fits the block's CoroutineScope receiver type.
        return scope.async(
            Dispatchers.IO,
            CoroutineStart.LAZY,
            UserDetailsRetryCall(userService, factors, policy)
        )
    }
}
