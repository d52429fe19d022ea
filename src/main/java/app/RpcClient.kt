package app

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import rpc.DataItem

/**
 * What the JSON-RPC request bodies write through: the envelope (method header, session headers,
 * items, footer) and the signatures of the signed calls.
 */
interface RpcClient {
    fun jsonFactory(): JsonFactory

    fun mapper(): JsonFactory = jsonFactory()

    /** Opens the request object for [method]. */
    fun writeHeader(method: String, generator: JsonGenerator)

    /** Writes the session headers object. */
    fun writeHeader(headers: Map<String, String>, generator: JsonGenerator)

    fun sessionId(): Map<String, String>

    fun headerValue(): Map<String, String> = sessionId()

    fun writeItem(item: DataItem, generator: JsonGenerator)

    /** Closes the request object (footers included). */
    fun writeFooter(generator: JsonGenerator)

    fun finish(generator: JsonGenerator) = writeFooter(generator)

    fun signingKey(): SigningKey

    /** Records a signature that goes into the request's footers. */
    fun writeSignature(name: String, value: String)

    fun putSignature(name: String, value: String) = writeSignature(name, value)
}
