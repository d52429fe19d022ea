/*
 * Streams a "silentActionPublic" JSON request straight into the given output stream, with no MAC,
 * digest or signature. It uses the same header, "headers", "method" and "params" layout as the
 * signed bodies, and leaves out "data" when items is null.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem

class SilentActionPublicBody(
  private val owner: RpcClient,
  private val tag: String,
  private val items: List<DataItem>?
) : (OutputStream) -> Unit {
  override fun invoke(sink: OutputStream) {
    writeTo(sink)
  }

  fun writeTo(sink: OutputStream) {
    val g = owner.jsonFactory().createGenerator(sink, JsonEncoding.UTF8)
    owner.writeHeader("silentActionPublic", g)
    g.writeFieldName("headers")
    owner.writeHeader(owner.headerValue(), g)
    g.writeStringField("method", "silentActionPublic")

    g.writeFieldName("params")
    g.writeStartObject()
    g.writeStringField("tag", tag)
    if (items != null) {
      g.writeFieldName("data")
      g.writeStartArray()
      items.forEachIndexed { _, item ->
        owner.writeItem(item, g)
      }
      g.writeEndArray()
    }
    g.writeEndObject()
    owner.writeFooter(g)
  }
}
