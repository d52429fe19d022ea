package common

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.Outcome
import o.ServiceLocator
import rpc.DataItem
import rpc.JsonRpcApiClient

/** The home-screen widget's request (getFastCheckData): each time it is invoked it calls the server once; its error is kept, not thrown. */
object FastCheckRequests {
    @JvmStatic
    fun create(locator: ServiceLocator, items: List<DataItem>): () -> Deferred<Outcome<String>> = {
        GlobalScope.async(Dispatchers.IO) {
            try {
                Outcome(value = locator.get(JsonRpcApiClient::class, "getFastCheckData").getFastCheckData(items))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }
    }
}
