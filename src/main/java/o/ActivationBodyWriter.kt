/*
 * Streams the request body for the "activateWithOTP" call straight into an output stream, so an
 * instance can be passed anywhere an (OutputStream) -> Unit writer is accepted. The shared header
 * and headers block come from JsonRpcClient helpers, then method, params, optional footers and id
 * follow before the outer object is closed.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ActivationBodyWriter(
    private val client: JsonRpcClient,
    private val tokenId: String,
    private var otp: String,
    private val slot: String?
) : (OutputStream) -> Unit {


    override fun invoke(outputStream: OutputStream) {
        writeBody(outputStream)
    }

    fun writeBody(outputStream: OutputStream) {
        val generator = client.jsonFactory.createGenerator(outputStream, JsonEncoding.UTF8)

        JsonRpcClient.writeJsonRpcHeader("activateWithOTP", generator)
        generator.writeFieldName("headers")
        JsonRpcClient.writeHeaders(client.readHeaders(), generator)

        generator.writeStringField("method", "activateWithOTP")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tokenId", tokenId)
        generator.writeStringField("otp", otp)
        // The "slot" key is written only when slot is non-null, so params holds just tokenId and
        // otp otherwise.
        slot?.let { generator.writeStringField("slot", slot) }
        generator.writeEndObject()

        // custom footers
        val footers = client.requestFooters
        // With no footers the "footers" key is left out entirely rather than written as an empty
        // object.
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            generator.writeStartObject("footers")
            for (f in footers) {
                generator.writeStringField(f.key, f.value)
            }
            generator.writeEndObject()
        }
        // The request id is always 0.
        generator.writeNumberField("id", 0L)

        generator.writeEndObject()
        // Closing flushes buffered output, so the body is incomplete until this runs.
        generator.close()
    }
}
