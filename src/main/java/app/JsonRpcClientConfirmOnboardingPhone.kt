/*
 * Writes the confirmOnboardingPhone request body when invoked with a stream. The root gets the
 * version, the service's headers and the method. params then holds userId and phoneNumberDigits as
 * JSON strings, plus additionalData only when that list is non-null, and the generator is passed
 * to the service's write.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "confirmOnboardingPhone".
internal class JsonRpcClientConfirmOnboardingPhone(
    private val result: RpcService,
    private val userId: String,
    private val phoneNumberDigits: String,
    private val additionalData: List<DataItem>?
) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            mapper.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                writeHeaders(result.headers(), this)

                writeStringField("method", "confirmOnboardingPhone")
                writeFieldName("params")

                writeStartObject()

                writeStringField("userId", userId)
                // The digits are written as a string, not a number, so any leading zeros survive.
                writeStringField("phoneNumberDigits", phoneNumberDigits)

                // For a null list, params ends after phoneNumberDigits. For [x], it gains
                // "additionalData" holding x's serialized form.
                if (additionalData != null) {
                    writeFieldName("additionalData")
                    writeStartArray()

                    for (item in additionalData) {
                        DataItemSerializer.writeFactor(result, item, false, this)
                    }

                    writeEndArray()
                }

                writeEndObject()

                write(this)
            }
        }
    }
}
