package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

// Writes the JSON-RPC request body for "checkOnboardingCredentials".
internal class JsonRpcClientCheckOnboardingCredentials(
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
                // The pending "headers" field name takes its single value from writeHeaders and
                // result.read().
                writeHeaders(result.read(), this)

                writeStringField("method", "checkOnboardingCredentials")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // Items go out in list order. An empty list yields "data": [].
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
