/*
 * Builds the changeUserData request on the given stream. with(result) supplies mapper,
 * writeHeaders and write from the service, while apply makes the new UTF-8 generator the receiver
 * of the JSON calls. Envelope fields, headers and a params.data array are written in that order
 * before write(this) takes the generator.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "changeUserData".
internal class JsonRpcClientChangeUserData(private val result: RpcService, private val items: List<DataItem>) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            mapper.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                // The field name above leaves the generator expecting one value, which
                // writeHeaders must supply from result.headers().
                writeHeaders(result.headers(), this)

                writeStringField("method", "changeUserData")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                for (item in items) {
                    DataItemSerializer.writeFactor(result, item, false, this)
                }

                // Closing the array before the params object keeps the nesting balanced, and
                // Jackson throws if the two are swapped.
                writeEndArray()

                writeEndObject()

                write(this)
            }
        }
    }
}
