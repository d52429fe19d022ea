package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes a "resendActivationCode" JSON-RPC request body to the given stream.
internal class JsonRpcClientResendActivationCode(private val template: JsonRpcClient, private val items: List<RequestParam>) : Function1<OutputStream, Unit> {
    override fun invoke(p1: OutputStream) {
        writeRequest(p1)
    }

    private fun writeRequest(outputStream: OutputStream) {
        val jsonGenerator = template.jsonFactory.createGenerator(outputStream, JsonEncoding.UTF8)
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
        jsonGenerator.writeFieldName("headers")
        // Must come right after the "headers" field name, because Jackson rejects an object value
        // written without one.
        template.writeHeaders(template.headers(), jsonGenerator)
        jsonGenerator.writeStringField("method", "resendActivationCode")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeFieldName("data")
        jsonGenerator.writeStartArray()
        // Items keep list order, and an empty list still writes "data": [].
        for (element in items) {
            ParamWriter.writeParam(template, element, false, jsonGenerator)
        }
        jsonGenerator.writeEndArray()
        jsonGenerator.writeEndObject()
        // The outer object stays open here, since nothing in this method ends it.
        template.finishRequest(jsonGenerator)
    }
}
