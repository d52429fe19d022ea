package rpc

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

/** Writes the home-screen widget's getFastCheckData request: the data, one element per item in list order. */
internal class GetFastCheckData(private val service: RpcService, private val items: List<DataItem>) : (OutputStream) -> Unit {
    override fun invoke(p1: OutputStream) {
        val generator = service.mapper.createGenerator(p1, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        service.writeHeaders(service.headers(), generator)
        generator.writeStringField("method", "getFastCheckData")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeFieldName("data")
        generator.writeStartArray()
        for (item in items) {
            DataItemSerializer.writeFactor(service, item, false, generator)
        }
        generator.writeEndArray()
        generator.writeEndObject()
        service.write(generator)
    }
}
