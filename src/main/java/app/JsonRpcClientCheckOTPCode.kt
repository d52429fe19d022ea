package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "checkOTPCode".
internal class JsonRpcClientCheckOTPCode(
    private val result: JsonRpcClient,
    private val items: List<DataEntry>
) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            jsonFactory.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                // writeHeaders fills the "headers" field that was just named.
                writeHeaders(result.read(), this)

                writeStringField("method", "checkOTPCode")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // Entries are written in list order, and no items gives an empty "data" array.
                for (item in items) {
                    DataEntryWriter.Companion.writeEntry(result, item, false, this)
                }

                writeEndArray()

                writeEndObject()

                write(this)
            }
        }
    }
}
