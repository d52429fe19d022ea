/*
 * Streams a signed "getActionSigned" JSON request into a given output stream. It obtains a Mac and
 * a MessageDigest from two static methods found by reflection, then routes the sink through a
 * MacStream and a DigestStream. Hashing is on only from the "headers" field to the end of
 * "params". Both results go to owner.writeSignature before owner.writeFooter ends the body.
 */
package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import rpc.DataItem
import java.lang.reflect.Method
import java.security.MessageDigest
import javax.crypto.Mac

internal class GetActionSignedBody(
  private val owner: RpcClient,
  private val tag: String,
  private val items: List<DataItem>?
) : (OutputStream) -> Unit {
  override fun invoke(sink: OutputStream) {
    writeTo(sink)
  }

  fun writeTo(sink: OutputStream) {
    // The key and the owner, cast to SigningContext, become the first two of the five reflective
    // arguments. The cast throws ClassCastException if owner does not implement SigningContext.
    val signer = owner.signingKey()
    val context = owner as SigningContext
    val mac = try {
      val args = arrayOf<Any?>(signer, context, null, 2, null)
      // The target method is resolved by reflection once and cached under its id.
      var method = ReflectionTable.methods[676477927]
      if (method == null) {
        // These values only feed the classAt arguments that choose the declaring class and the
        // third parameter type of the method being looked up.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val length = PointF.length(0.0f, 0.0f)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        method = (ReflectionTable.classAt(
          packedPositionForGroup.compareTo(0L) + 2851,
          length.compareTo(0.0f).toChar(),
          zoomControlsTimeout.compareTo(0L) + 59
        ) as Class<*>).getMethod(
          "write", SigningKey::class.java, SigningContext::class.java,
          ReflectionTable.classAt(
            AndroidCharacter.getMirror('0').code + 3618,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            36 - Drawable.resolveOpacity(0, 0)
          ) as Class<*>,
          Int::class.javaPrimitiveType, Any::class.java
        )
        // Later calls that use this id, from this class or any other body class, skip the lookup.
        ReflectionTable.methods[676477927] = method
      }
      (method as Method).invoke(null, *args) as Mac
    } catch (t: Throwable) {
      // Method.invoke wraps anything the target throws in InvocationTargetException, so its cause
      // is rethrown to show the real error. A failure that has no cause is rethrown as is.
      throw t.cause ?: t
    }

    val macStream = MacStream(sink, mac)

    val signer2 = owner.signingKey()
    val context2 = owner as SigningContext
    // This lookup takes the same arguments as the Mac lookup but uses a different method under its
    // own cache id, and its result is cast to MessageDigest.
    val dig = try {
      val args = arrayOf<Any?>(signer2, context2, null, 2, null)
      var method = ReflectionTable.methods[-734074034]
      if (method == null) {
        method = (ReflectionTable.classAt(
          View.combineMeasuredStates(0, 0) + 2851,
          TextUtils.getOffsetAfter("", 0).toChar(),
          TextUtils.indexOf("", "") + 60
        ) as Class<*>).getMethod(
          "IconCompatParcelizer", SigningKey::class.java, SigningContext::class.java,
          ReflectionTable.classAt(
            TextUtils.lastIndexOf("", '0') + 3667,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36
          ) as Class<*>,
          Int::class.javaPrimitiveType, Any::class.java
        )
        ReflectionTable.methods[-734074034] = method
      }
      (method as Method).invoke(null, *args) as MessageDigest
    } catch (t: Throwable) {
      throw t.cause ?: t
    }

    // Bytes bound for the sink pass through the digest stream first and then the MAC stream.
    // setHashing is called only on digestStream in this method.
    val digestStream = DigestStream(macStream, dig)
    digestStream.setHashing(false)
    val g = owner.jsonFactory().createGenerator(digestStream, JsonEncoding.UTF8)
    owner.writeHeader("getActionSigned", g)
    g.writeFieldName("headers")
    // The generator buffers its output, so it is flushed while hashing is still off. Otherwise the
    // buffered prefix and field name could reach the stream after hashing starts and be hashed.
    g.flush()
    digestStream.setHashing(true)
    // The quoted field name goes to writeRaw with hashing on, so the covered bytes start at that
    // name and not at any separator the generator wrote before it.
    digestStream.writeRaw("\"headers\"".toByteArray())
    owner.writeHeader(owner.headerValue(), g)
    g.writeStringField("method", "getActionSigned")

    g.writeFieldName("params")
    g.writeStartObject()
    g.writeStringField("tag", tag)
    // A null list leaves out the "data" field entirely, while an empty list writes an empty array.
    if (items != null) {
      g.writeFieldName("data")
      g.writeStartArray()
      items.forEachIndexed { _, item ->
        owner.writeItem(item, g)
      }
      g.writeEndArray()
    }
    g.writeEndObject()
    // Flushing before hashing stops makes sure the closing brace of "params" and any buffered item
    // bytes are included.
    g.flush()
    digestStream.setHashing(false)

    // The MAC result is passed under "shmac" and the digest under "mac". Hashing is already off,
    // so nothing these calls add to the stream feeds back into the values.
    owner.writeSignature("shmac", owner.signingKey().formatMac(mac))
    owner.writeSignature("mac", owner.signingKey().formatDigest(dig))

    owner.writeFooter(g)
  }
}
