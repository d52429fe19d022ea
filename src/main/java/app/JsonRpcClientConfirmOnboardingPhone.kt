package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "confirmOnboardingPhone".
internal class JsonRpcClientConfirmOnboardingPhone(
    private val result: JsonRpcClient,
    private val userId: String,
    private val phoneNumberDigits: String,
    private val additionalData: List<DataEntry>?
) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            jsonFactory.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                // The open "headers" field name is filled by exactly one value written by
                // writeHeaders.
                writeHeaders(result.read(), this)

                writeStringField("method", "confirmOnboardingPhone")
                writeFieldName("params")

                writeStartObject()

                writeStringField("userId", userId)
                writeStringField("phoneNumberDigits", phoneNumberDigits)

                // A null list leaves "additionalData" out entirely instead of writing null. An
                // empty list writes "additionalData": [].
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
