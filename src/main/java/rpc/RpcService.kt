package rpc

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import app.RpcClient
import app.SigningKey

/**
 * The JSON-RPC 2.1 client that the request writers of this package write through: each writer opens
 * the envelope ("jsonrpc", "headers", "method", "params") and hands it back here to be ended.
 */
open class RpcService(val mapper: JsonFactory = JsonFactory()) : RpcClient {

    // The headers the server sent last; every request sends them back.
    private val headers = mutableMapOf<String, String>()

    fun headers(): MutableMap<String, String> = headers

    // Writes the value of the "headers" field the caller has just named, {} when there are none.
    fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
        generator.writeStartObject()
        for ((key, value) in headers) {
            generator.writeStringField(key, value)
        }
        generator.writeEndObject()
    }

    // The request bodies of app (app.RpcClient) write the same envelope; this client signs nothing.
    override fun jsonFactory(): JsonFactory = mapper

    override fun writeHeader(method: String, generator: JsonGenerator) {
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
    }

    override fun writeHeader(headers: Map<String, String>, generator: JsonGenerator) = writeHeaders(headers, generator)

    override fun sessionId(): Map<String, String> = headers()

    override fun writeItem(item: DataItem, generator: JsonGenerator) = DataItemSerializer.writeFactor(this, item, false, generator)

    override fun writeFooter(generator: JsonGenerator) = write(generator)

    override fun signingKey(): SigningKey = throw UnsupportedOperationException("rpc.RpcService signs no request")

    override fun writeSignature(name: String, value: String) = throw UnsupportedOperationException("rpc.RpcService signs no request")

    // Ends the request: the id, which is always 0, then the envelope; the generator is closed.
    fun write(generator: JsonGenerator) {
        generator.writeNumberField("id", 0)
        generator.writeEndObject()
        generator.close()
    }
}
