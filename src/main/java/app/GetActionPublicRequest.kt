/*
 * Writes an unsigned getActionPublic RPC call as UTF-8 JSON through a Jackson generator built from
 * the RpcClient's mapper. invoke only forwards to writeStream, so the instance can be passed
 * anywhere an OutputStream consumer is expected. The client also supplies the session id, the
 * header writer and the item writer.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem as ReportItem

internal class GetActionPublicRequest(result: RpcClient, tag: String, items: List<ReportItem>?) : (OutputStream) -> Unit {
    private val result: RpcClient
    private val tag: String
    private val items: List<ReportItem>?
    init {
        this.result = result
        this.tag = tag
        this.items = items
    }
    public open override fun invoke(stream: OutputStream) {
        this.writeStream(stream)
    }
    public open fun writeStream(stream: OutputStream) {
        val gen = result.mapper().createGenerator(stream, JsonEncoding.UTF8)
        result.writeHeader("getActionPublic", gen)
        gen.writeFieldName("headers")
        result.writeHeader(result.sessionId(), gen)
        gen.writeStringField("method", "getActionPublic")
        gen.writeFieldName("params")
        gen.writeStartObject()
        gen.writeStringField("tag", tag)
        // A null list leaves the data field out; an empty list still writes an empty data array.
        if (items != null) {
            gen.writeFieldName("data")
            gen.writeStartArray()
            for (item in items!!) {
                result.writeItem(item, gen)
            }
            gen.writeEndArray()
        }
        gen.writeEndObject()
        result.finish(gen)
    }
}
