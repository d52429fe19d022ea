/*
 * Produces the checkOnboardingCredentials request body with the same layout as the other data-list
 * requests: version, headers and method at the root, then params holding only a data array with
 * one entry per item. Nothing is written until invoke is called with a stream, and the finished
 * generator then goes to the service's write.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import rpc.DataItemSerializer
import rpc.RpcService

// Writes the JSON-RPC request body for "checkOnboardingCredentials".
internal class JsonRpcClientCheckOnboardingCredentials(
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
                // The pending "headers" field name takes its single value from writeHeaders and
                // result.headers().
                writeHeaders(result.headers(), this)

                writeStringField("method", "checkOnboardingCredentials")
                writeFieldName("params")

                writeStartObject()

                writeFieldName("data")
                writeStartArray()

                for (item in items) {
                    DataItemSerializer.writeFactor(result, item, false, this)
                }

                // For items [a, b] the params value reads {"data": [a, b]}, with each entry in
                // writeFactor's format.
                writeEndArray()

                writeEndObject()

                write(this)
            }
        }
    }
}
