/*
 * Packages a resendActivationCode request as a lazily started Deferred on Dispatchers.IO, built
 * from an ApiService and the "setup" RetryPolicy taken from the ServiceLocator.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class ResendActivationCodeTask(

    private val session: ServiceLocator,

    private val scope: CoroutineScope,

    private val factors: List<DataItem>,

) : () -> Deferred<Outcome<String>> {

    override fun invoke(): Deferred<Outcome<String>> {
        // Looked up on every invoke rather than once in the constructor.
        val userService: ApiService = session.get(ApiService::class, "resendActivationCode")
        val policy: RetryPolicy = session.getRetryPolicy("setup")
        return scope.async(
            Dispatchers.IO,
            CoroutineStart.LAZY,
            ResendActivationCodeRetryCall(userService, factors, policy)
        )
    }
}
