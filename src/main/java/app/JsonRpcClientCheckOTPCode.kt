/*
 * Emits a checkOTPCode JSON-RPC request to the stream. The root object gets jsonrpc 2.1, the
 * service's headers and the method name, then params.data lists the items. Once params is closed,
 * the generator is handed to the service's write.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "checkOTPCode".
internal class JsonRpcClientCheckOTPCode(
    private val result: RpcService,
    private val items: List<DataItem>
) :
        (OutputStream) -> Unit {

    override fun invoke(o: OutputStream) {
        with(result) {
            mapper.createGenerator(o, JsonEncoding.UTF8).apply {
                writeStartObject()

                writeStringField("jsonrpc", "2.1")
                writeFieldName("headers")
                writeHeaders(result.headers(), this)

                writeStringField("method", "checkOTPCode")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // Items are serialized in list order with false as the third argument, as in every
                // data-list request here.
                for (item in items) {
                    DataItemSerializer.writeFactor(result, item, false, this)
                }

                writeEndArray()

                writeEndObject()

                write(this)
            }
        }
    }
}
