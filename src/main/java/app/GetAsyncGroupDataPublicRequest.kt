/*
 * Serializes an unsigned getAsyncGroupDataPublic request body as UTF-8 JSON, using the generator,
 * session id and item writer that RpcClient provides. The instance serves as an OutputStream
 * consumer whose invoke forwards to writeStream.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem as ReportItem

internal class GetAsyncGroupDataPublicRequest(result: RpcClient, tag: String, items: List<ReportItem>?) : (OutputStream) -> Unit {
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
        result.writeHeader("getAsyncGroupDataPublic", gen)
        gen.writeFieldName("headers")
        // The headers value comes from the same writeHeader helper called above with the method
        // name, this time fed the current session id.
        result.writeHeader(result.sessionId(), gen)
        gen.writeStringField("method", "getAsyncGroupDataPublic")
        gen.writeFieldName("params")
        gen.writeStartObject()
        gen.writeStringField("tag", tag)
        // A null list omits data entirely, while an empty list yields an empty array.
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
