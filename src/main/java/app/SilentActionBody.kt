/*
 * Streams a "silentAction" JSON request into a given output stream and covers part of it with a
 * MAC. It shares the reflective "write" lookup and cache id used by the getScreenManager and
 * getActionSigned bodies, so whichever runs first fills the cache for all of them. Hashing on the
 * MacStream is on only between the "headers" field and the end of "params". The MAC goes to
 * owner.writeSignature as "shmac".
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import java.lang.reflect.Method
import javax.crypto.Mac

class SilentActionBody(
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
      var method = ReflectionTable.methods[676477927]
      if (method == null) {
        // The classAt arguments come from platform calls and pick the class that declares the
        // method and its third parameter type.
        method = (ReflectionTable.classAt(
          View.getDefaultSize(0, 0) + 2851,
          (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
          59 - TextUtils.lastIndexOf("", '0')
        ) as Class<*>).getMethod(
          "write", SigningKey::class.java, SigningContext::class.java,
          ReflectionTable.classAt(
            TextUtils.indexOf("", '0') + 3667,
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
            36 - Color.alpha(0)
          ) as Class<*>,
          Int::class.javaPrimitiveType, Any::class.java
        )
        ReflectionTable.methods[676477927] = method
      }
      (method as Method).invoke(null, *args) as Mac
    } catch (t: Throwable) {
      // Shows the exception thrown inside the invoked method instead of the reflection wrapper.
      throw t.cause ?: t
    }

    val macStream = MacStream(sink, mac)
    macStream.setHashing(false)
    val g = owner.jsonFactory().createGenerator(macStream, JsonEncoding.UTF8)
    owner.writeHeader("silentAction", g)
    g.writeFieldName("headers")
    // Flushing before hashing turns on keeps header bytes still in the generator's buffer out of
    // the MAC.
    g.flush()
    macStream.setHashing(true)
    // The quoted field name is supplied with hashing on, so the covered range begins at that name.
    macStream.writeRaw("\"headers\"".toByteArray())
    owner.writeHeader(owner.headerValue(), g)
    g.writeStringField("method", "silentAction")
    g.writeFieldName("params")
    g.writeStartObject()
    g.writeStringField("tag", tag)
    if (items != null) {
      g.writeFieldName("data")
      g.writeStartArray()
      // Items are written in list order through owner.writeItem, and the index is unused.
      items.forEachIndexed { _, item ->
        owner.writeItem(item, g)
      }
      g.writeEndArray()
    }
    g.writeEndObject()
    g.flush()

    // Hashing stops after the final flush, so the signature handed over next is not folded into
    // its own MAC.
    macStream.setHashing(false)
    owner.writeSignature("shmac", owner.signingKey().formatMac(mac))
    owner.writeFooter(g)
  }
}
