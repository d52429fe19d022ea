/*
 * Serializes one acceptSmartKeyConsent call when invoked with an output stream. A UTF-8 Jackson
 * generator from the service's mapper emits the protocol version, the service's headers and the
 * method name. It then writes a params object whose data array holds the items, and passes the
 * generator to the service's write.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "acceptSmartKeyConsent".
internal class JsonRpcClientAcceptSmartKeyConsent(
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

                writeStringField("method", "acceptSmartKeyConsent")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                // Each item goes through DataItemSerializer in list order, and an empty list
                // yields "data": [].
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
