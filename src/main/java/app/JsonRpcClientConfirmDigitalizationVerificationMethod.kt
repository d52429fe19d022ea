package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "confirmDigitalizationVerificationMethod".
internal class JsonRpcClientConfirmDigitalizationVerificationMethod(
    private val result: JsonRpcClient,
    private val userId: String,
    private val additionalData: List<DataEntry>?
) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            jsonFactory.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                // writeHeaders writes the value for the "headers" name opened on the line above.
                writeHeaders(result.read(), this)

                writeStringField("method", "confirmDigitalizationVerificationMethod")
                writeFieldName("params")

                writeStartObject()

                writeStringField("userId", userId)

                // When additionalData is null the field is skipped altogether. An empty list still
                // produces "additionalData": [].
                if (additionalData != null) {
                    writeFieldName("additionalData")
                    writeStartArray()

                    for (item in additionalData) {
                        DataEntryWriter.Companion.writeEntry(result, item, false, this)
                    }

                    writeEndArray()
                }

                writeEndObject()

                write(this)
            }
        }
    }
}
