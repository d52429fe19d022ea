/*
 * Writes the confirmDigitalizationVerificationMethod request. Unlike the data-list requests, its
 * params carries a userId string and an optional additionalData array. The envelope fields and
 * headers come first, params follows, and the generator is then given to the service's write.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "confirmDigitalizationVerificationMethod".
internal class JsonRpcClientConfirmDigitalizationVerificationMethod(
    private val result: RpcService,
    private val userId: String,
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

                writeStringField("method", "confirmDigitalizationVerificationMethod")
                writeFieldName("params")

                writeStartObject()

                // userId is non-null by type, so it is always the first field in params.
                writeStringField("userId", userId)

                // Null omits additionalData entirely, while an empty list writes "additionalData":
                // []. For userId "u1" and null, params is {"userId": "u1"}.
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
