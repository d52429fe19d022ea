/*
 * Creates a lazily started Deferred on Dispatchers.IO that runs initializeZenId on ApiService,
 * passing the zenId and the possibly null factors to ZenIdRetryCall under the "setup" RetryPolicy.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import rpc.DataItem

internal class ZenIdTask(

    private val session: ServiceLocator,

    private val scope: CoroutineScope,

    private val zenId: String,

    factors: List<DataItem>?,

    ) : () -> Deferred<Outcome<ZenIdInitializationResult>> {

    // The factors handed to the constructor are kept and passed to the call.
    private val factors: List<DataItem>? = factors

    override fun invoke(): Deferred<Outcome<ZenIdInitializationResult>> {
        val userService: ApiService = session.get(ApiService::class, "initializeZenId")
        val policy: RetryPolicy = session.getRetryPolicy("setup")
        // A null factors list is handed on unchanged, and each invoke builds a new call and a new
        // Deferred.
        return scope.async(
            Dispatchers.IO,
            CoroutineStart.LAZY,
            ZenIdRetryCall(userService, zenId, factors, policy)
        )
    }
}
