/*
 * Streams a checkActivationFlowType call as JSON into the stream given to invoke, with headers
 * supplied by the service and each item serialized into params.data before template.write takes
 * the generator.
 */
package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes a "checkActivationFlowType" JSON-RPC request body to the given stream.
internal class JsonRpcClientCheckActivationFlowType(private val template: RpcService, private val items: List<DataItem>) : Function1<OutputStream, Unit> {
    override fun invoke(p1: OutputStream) {
        writeRequest(p1)
    }

    private fun writeRequest(outputStream: OutputStream) {
        val jsonGenerator = template.mapper.createGenerator(outputStream, JsonEncoding.UTF8)
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
        jsonGenerator.writeFieldName("headers")
        // The "headers" name above must be followed by exactly one value, so writeHeaders has to
        // write one complete value or Jackson rejects the next field write.
        template.writeHeaders(template.headers(), jsonGenerator)
        jsonGenerator.writeStringField("method", "checkActivationFlowType")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeFieldName("data")
        jsonGenerator.writeStartArray()
        for (element in items) {
            DataItemSerializer.writeFactor(template, element, false, jsonGenerator)
        }
        jsonGenerator.writeEndArray()
        jsonGenerator.writeEndObject()
        template.write(jsonGenerator)
    }
}
