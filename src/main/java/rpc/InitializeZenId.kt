/*
 * Writes one initializeZenId request as JSON onto a stream. It emits the version, headers and
 * method name, then a params object carrying the token string and, optionally, an additionalData
 * array, and ends by calling service.write.
 */
package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class InitializeZenId(
    private val service: RpcService,
    private val token: String,
    private val additionalData: List<DataItem>?,
) : (OutputStream) -> Unit {
    override fun invoke(p1: OutputStream) = write(p1)

    fun write(stream: OutputStream) {
        val generator = service.mapper.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        service.writeHeaders(service.headers(), generator)
        generator.writeStringField("method", "initializeZenId")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("token", token)
        // The additional data array is only sent when a list was given
        if (additionalData != null) {
            generator.writeFieldName("additionalData")
            generator.writeStartArray()
            // With null the field is absent, giving params {"token":t}. An empty list instead
            // gives {"token":t,"additionalData":[]}, and each item adds one element in order.
            for (algorithmId in additionalData) {
                run {
                    DataItemSerializer.Companion.writeFactor(service, algorithmId, false, generator)
                }
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        service.write(generator)
    }
}
