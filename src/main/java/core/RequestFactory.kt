package core

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import rpc.DataItem

/** Builds the JSON-RPC request of a server method with its data items, in the session's request builder. */
object RequestFactory {
    fun create(session: SessionData, endpoint: String, parameters: List<DataItem>): Request {
        val data = JSONArray()
        parameters.forEach { data.put(JSONObject().put("key", it.key).put("value", it.value)) }
        val body = JSONObject()
            .put("jsonrpc", "2.1")
            .put("method", endpoint)
            .put("params", JSONObject().put("data", data))
        return session.requestBuilder().post(body.toString().toRequestBody("application/json".toMediaType())).build()
    }
}
