/*
 * Streams a getKeyValueDataPublic call as UTF-8 JSON: the client opens the request, writes its
 * current headers, then writes a params object with the tag and an optional data array before
 * closing the request.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import kotlin.Unit

/**
 * writer creator for requests
 */
internal class RequestWriter(
    private val set: ApiClient,
    private val tag: String,
    private val data: List<DataEntry>?) : Function1<OutputStream, Unit> {

    override fun invoke(os: OutputStream) {
        val jg = set.jsonFactory().createGenerator(os, JsonEncoding.UTF8)
        set.beginRequest("getKeyValueDataPublic", jg)
        jg.writeFieldName("headers")
        set.writeHeaders(set.headers(), jg)
        jg.writeStringField("method", "getKeyValueDataPublic")
        jg.writeFieldName("params")
        jg.writeStartObject()
        jg.writeStringField("tag", tag)
        // A null data list omits the "data" field entirely, while an empty list writes an empty
        // array.
        if (data != null) {
            jg.writeFieldName("data")
            jg.writeStartArray()
            data.forEach { v ->
                set.writeDataEntry(v, jg)
            }
            jg.writeEndArray()
        }
        jg.writeEndObject()
        set.endRequest(jg)
    }
}
