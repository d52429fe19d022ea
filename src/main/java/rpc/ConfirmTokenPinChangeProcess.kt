/*
 * Writes one confirmTokenPinChangeProcess request as JSON onto a stream. It emits the version, the
 * service's headers and the method name, writes params as JSON null, then passes the generator to
 * service.write.
 */
package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmTokenPinChangeProcess(
    private val service: RpcService,
) : (OutputStream) -> Unit {
    override fun invoke(p1: OutputStream) = write(p1)

    fun write(stream: OutputStream) {
        val generator = service.mapper.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        service.writeHeaders(service.headers(), generator)
        generator.writeStringField("method", "confirmTokenPinChangeProcess")
        generator.writeFieldName("params")
        generator.writeNull()
        service.write(generator)
    }
}
