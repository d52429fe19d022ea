package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "changeUserData".
internal class JsonRpcClientChangeUserData(private val result: JsonRpcClient, private val items: List<DataEntry>) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            jsonFactory.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                // The field name above leaves the generator expecting one value, which
                // writeHeaders must supply from result.read().
                writeHeaders(result.read(), this)

                writeStringField("method", "changeUserData")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // An empty list still sends "data": [] rather than omitting the field.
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
