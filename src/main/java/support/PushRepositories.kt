package support

import app.NavigationAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.ApiService
import o.Outcome
import org.koin.core.context.GlobalContext
import rpc.DataItem
import rpc.JsonRpcApiClient

/**
 * The actions at the server's push addresses (action/pushNotification, secure3D/review,
 * wallet/mCashReview): [fetch] asks for one without a login, [fetchRemote] in the session.
 */
object AddressRepository {
    @JvmStatic
    fun fetch(appData: AppData, address: String, payload: List<DataItem>) = request("getActionPublic", address, payload)

    @JvmStatic
    fun fetchRemote(appData: AppData, address: String, payload: List<DataItem>?) = request("getAction", address, payload.orEmpty())

    /** A request that, each time it is invoked, calls the server once; its error is kept, not thrown. */
    internal fun request(method: String, address: String, payload: List<DataItem>): () -> Deferred<Outcome<NavigationAction>> = {
        val service: ApiService = GlobalContext.get().get<JsonRpcApiClient>()
        GlobalScope.async(Dispatchers.IO) {
            try {
                Outcome(value = service.getAction(method, address, payload))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }
    }
}

/** The actions at the push addresses asked for in the logged-in session (getActionProtected). */
object AnonymizeRepository {
    @JvmStatic
    fun fetch(appData: AppData, address: String, payload: List<DataItem>) =
        AddressRepository.request("getActionProtected", address, payload)
}
