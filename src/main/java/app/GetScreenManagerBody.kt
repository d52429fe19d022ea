/*
 * Streams a "getScreenManager" JSON request into a given output stream with a MAC over part of it.
 * The Mac comes from a static "write" method found by reflection and cached under the same id that
 * other body classes use. The sink is wrapped in a MacStream, and hashing runs only from the
 * "headers" field to the end of "params". The MAC then goes to owner.writeSignature as "shmac"
 * before owner.writeFooter ends the body.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import java.lang.reflect.Method
import javax.crypto.Mac

internal class GetScreenManagerBody(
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
        // These values only serve as classAt arguments that choose the declaring class and the
        // third parameter type of the method.
        val index = 2851 - View.combineMeasuredStates(0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        method = (ReflectionTable.classAt(
          index,
          (1 - elapsedRealtime.compareTo(0L)).toChar(),
          (ViewConfiguration.getTouchSlop() shr 8) + 60
        ) as Class<*>).getMethod(
          "write", SigningKey::class.java, SigningContext::class.java,
          ReflectionTable.classAt(
            3666 - TextUtils.indexOf("", "", 0),
            (Color.rgb(0, 0, 0) + 16777216).toChar(),
            Color.rgb(0, 0, 0) + 16777252
          ) as Class<*>,
          Int::class.javaPrimitiveType, Any::class.java
        )
        ReflectionTable.methods[676477927] = method
      }
      (method as Method).invoke(null, *args) as Mac
    } catch (t: Throwable) {
      // Rethrows the target's own exception from inside Method.invoke's wrapper, or the lookup
      // failure itself when there is no cause.
      throw t.cause ?: t
    }

    val macStream = MacStream(sink, mac)
    // Hashing starts off so the header written by owner.writeHeader is not part of the MAC.
    macStream.setHashing(false)
    val g = owner.jsonFactory().createGenerator(macStream, JsonEncoding.UTF8)
    owner.writeHeader("getScreenManager", g)
    g.writeFieldName("headers")
    // The flush pushes the generator's buffer out while hashing is still off. Without it, those
    // bytes would be hashed once hashing turns on.
    g.flush()
    macStream.setHashing(true)
    macStream.writeRaw("\"headers\"".toByteArray())
    owner.writeHeader(owner.headerValue(), g)
    g.writeStringField("method", "getScreenManager")
    g.writeFieldName("params")
    g.writeStartObject()
    g.writeStringField("tag", tag)
    // With null items no "data" field is written, and an empty list gives an empty array.
    if (items != null) {
      g.writeFieldName("data")
      g.writeStartArray()
      items.forEachIndexed { _, item ->
        owner.writeItem(item, g)
      }
      g.writeEndArray()
    }
    g.writeEndObject()
    // Flushed so the end of "params" reaches the MAC before hashing stops.
    g.flush()

    macStream.setHashing(false)
    owner.writeSignature("shmac", owner.signingKey().formatMac(mac))
    owner.writeFooter(g)
  }
}
