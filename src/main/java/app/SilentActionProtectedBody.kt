/*
 * Streams a "silentActionProtected" JSON request into a given output stream with a MAC over part
 * of it. Unlike the other signed bodies, it looks up a static method named "read" under its own
 * cache id, though with the same five-argument shape. It passes the MAC to owner.writeSignature
 * under "hmac" rather than "shmac". The hashing window on the MacStream again runs from the
 * "headers" field to the end of "params".
 */
package app

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import java.lang.reflect.Method
import javax.crypto.Mac

class SilentActionProtectedBody(
  private val owner: RpcClient,
  private val tag: String,
  private val items: List<DataItem>?
) : (OutputStream) -> Unit {
  override fun invoke(sink: OutputStream) {
    writeTo(sink)
  }

  fun writeTo(sink: OutputStream) {
    val signer = owner.signingKey()
    val context = owner as SigningContext
    val mac = try {
      val args = arrayOf<Any?>(signer, context, null, 2, null)
      // The target method is resolved by reflection once and cached under its id.
      var method = ReflectionTable.methods[-118920478]
      if (method == null) {
        // The values computed here only serve as classAt arguments that select the declaring class
        // and the third parameter type.
        val index = 2851 - KeyEvent.keyCodeFromString("")
        val complexToFloat = TypedValue.complexToFloat(0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        method = (ReflectionTable.classAt(
          index,
          complexToFloat.compareTo(0.0f).toChar(),
          globalActionKeyTimeout.compareTo(0L) + 59
        ) as Class<*>).getMethod(
          "read", SigningKey::class.java, SigningContext::class.java,
          ReflectionTable.classAt(
            3666 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            TextUtils.getOffsetBefore("", 0).toChar(),
            ExpandableListView.getPackedPositionType(0L) + 36
          ) as Class<*>,
          Int::class.javaPrimitiveType, Any::class.java
        )
        ReflectionTable.methods[-118920478] = method
      }
      (method as Method).invoke(null, *args) as Mac
    } catch (t: Throwable) {
      // Unwraps Method.invoke's wrapper so callers get the target's own exception.
      throw t.cause ?: t
    }

    val macStream = MacStream(sink, mac)
    macStream.setHashing(false)
    val g = owner.jsonFactory().createGenerator(macStream, JsonEncoding.UTF8)
    owner.writeHeader("silentActionProtected", g)
    g.writeFieldName("headers")
    // The flush must come before setHashing(true), or the buffered header bytes would enter the
    // MAC.
    g.flush()
    macStream.setHashing(true)
    macStream.writeRaw("\"headers\"".toByteArray())
    owner.writeHeader(owner.headerValue(), g)
    g.writeStringField("method", "silentActionProtected")
    g.writeFieldName("params")
    g.writeStartObject()
    g.writeStringField("tag", tag)
    // Null items leave out "data", and an empty list writes an empty array.
    if (items != null) {
      g.writeFieldName("data")
      g.writeStartArray()
      items.forEachIndexed { _, item ->
        owner.writeItem(item, g)
      }
      g.writeEndArray()
    }
    g.writeEndObject()
    // This flush makes sure the closing brace of "params" is hashed before hashing stops.
    g.flush()

    macStream.setHashing(false)
    owner.writeSignature("hmac", owner.signingKey().formatMac(mac))
    owner.writeFooter(g)
  }
}
