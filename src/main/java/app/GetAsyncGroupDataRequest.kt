/*
 * Writes a getAsyncGroupData request body as UTF-8 JSON and signs part of it. writeStream gets a
 * Mac from a reflectively resolved write method and wraps the output in a MacOutputStream. MAC
 * input is on only while the headers field through the params object is written. After a final
 * flush, MAC input is switched off, and the signing key formats the digest, which is stored as the
 * shmac signature before finish.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac
import app.RpcClient
import app.RpcClient as SigningClient
import app.SigningKey as RequestSigner
import o.MacOutputStream
import rpc.DataItem as ReportItem

internal class GetAsyncGroupDataRequest(result: RpcClient, tag: String, items: List<ReportItem>?) : (OutputStream) -> Unit {
    private val result: RpcClient
    private val tag: String
    private val items: List<ReportItem>?
    init {
        this.result = result
        this.tag = tag
        this.items = items
    }
    public open override fun invoke(stream: OutputStream) {
        this.writeStream(stream)
    }
    public open fun writeStream(stream: OutputStream) {
        val signer = result.signingKey()
        val client = result as SigningClient
        val mac: Mac
        // The MAC is created through a reflectively resolved method that is cached after the first lookup
        try {
            // The arguments follow the five parameter types given to getMethod below, in the same
            // order: signer, client, null, 2, null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = client
            args[0] = signer
            // This cache key is shared with GetListElementsRequest, so whichever request runs
            // first fills the entry for both; invoke passes a null receiver, which works only for
            // a static method.
            var method: Any? = ReflectionHelper.cache.get(676477927)
            if (method == null) {
                method = (ReflectionHelper.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2851,
                        Drawable.resolveOpacity(0, 0).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 60) as Class<*>)
                        .getMethod("write", RequestSigner::class.java, SigningClient::class.java,
                        ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0') + 3667,
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        36 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>,
                        Int::class.javaPrimitiveType, Any::class.java)
                ReflectionHelper.cache.put(676477927, method)
            }
            mac = (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the called method, so the cause is rethrown to
            // surface the original exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val signedStream = MacOutputStream(stream, mac)
        signedStream.setMacEnabled(false)
        val gen = result.mapper().createGenerator(signedStream, JsonEncoding.UTF8)
        result.writeHeader("getAsyncGroupData", gen)
        gen.writeFieldName("headers")
        // Flushing pushes the buffered opening bytes to the stream while MAC input is still off,
        // so they stay outside the digest.
        gen.flush()
        signedStream.setMacEnabled(true)
        // "headers" was flushed before the MAC was enabled, so it is added by hand
        signedStream.processBytes("\"headers\"".toByteArray())
        result.writeHeader(result.sessionId(), gen)
        gen.writeStringField("method", "getAsyncGroupData")
        gen.writeFieldName("params")
        gen.writeStartObject()
        gen.writeStringField("tag", tag)
        if (items != null) {
            gen.writeFieldName("data")
            gen.writeStartArray()
            for (item in items!!) {
                result.writeItem(item, gen)
            }
            gen.writeEndArray()
        }
        gen.writeEndObject()
        // This flush must come before MAC input is disabled, or bytes still buffered in the
        // generator would miss the digest.
        gen.flush()
        signedStream.setMacEnabled(false)
        // This runs after the MAC stops taking input, so the formatted digest covers exactly the
        // signed span.
        result.putSignature("shmac", result.signingKey().formatMac(mac))
        result.finish(gen)
    }
}
