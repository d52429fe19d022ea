package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "acceptSmartKeyConsent".
internal class JsonRpcClientAcceptSmartKeyConsent(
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
                // writeHeaders supplies the single value owed to the "headers" field name written
                // just before it.
                writeHeaders(result.read(), this)

                writeStringField("method", "acceptSmartKeyConsent")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // With no items the request carries an empty "data" array.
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
