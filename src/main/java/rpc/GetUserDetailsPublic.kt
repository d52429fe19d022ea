/*
 * Writes one getUserDetailsPublic request as JSON onto a stream. It emits the version, headers and
 * method name, then params as {"data":[...]} built from the factor list, and ends by calling
 * service.write.
 */
package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class GetUserDetailsPublic(
    private val service: RpcService,
    private val authenticationFactors: List<DataItem>,
) : (OutputStream) -> Unit {
    override fun invoke(p1: OutputStream) = write(p1)

    fun write(stream: OutputStream) {
        val generator = service.mapper.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        service.writeHeaders(service.headers(), generator)
        generator.writeStringField("method", "getUserDetailsPublic")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeFieldName("data")
        generator.writeStartArray()
        for (authenticationFactor in authenticationFactors) {
            run {
                DataItemSerializer.Companion.writeFactor(service, authenticationFactor, false, generator)
            }
        }
        generator.writeEndArray()
        generator.writeEndObject()
        // The params object is closed before this call, while the top-level object is left open
        // for service.write.
        service.write(generator)
    }
}
