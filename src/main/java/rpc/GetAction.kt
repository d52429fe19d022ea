package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

/**
 * Writes a getAction request (getActionPublic, getAction or getActionProtected): the action's tag
 * (its address, such as "action/pushNotification") and the data, one element per item in list order.
 */
internal class GetAction(
    private val service: RpcService,
    private val method: String,
    private val tag: String,
    private val items: List<DataItem>,
) : (OutputStream) -> Unit {
    override fun invoke(p1: OutputStream) {
        val generator = service.mapper.createGenerator(p1, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        service.writeHeaders(service.headers(), generator)
        generator.writeStringField("method", method)
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        generator.writeFieldName("data")
        generator.writeStartArray()
        for (item in items) {
            DataItemSerializer.Companion.writeFactor(service, item, false, generator)
        }
        generator.writeEndArray()
        generator.writeEndObject()
        service.write(generator)
    }
}
