/*
 * Builds a signed, paged getListElements request as UTF-8 JSON. writeStream first obtains a Mac by
 * invoking a cached, reflectively found write method, then wraps the output in a MacOutputStream.
 * Input reaches the MAC only between enabling it after the opening header and disabling it after
 * the params object is flushed. The resulting digest is formatted by the signing key and stored as
 * shmac before finish runs. invoke forwards to writeStream, so the instance acts as an
 * OutputStream consumer.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac
import app.RpcClient
import app.RpcClient as SigningClient
import app.SigningKey as RequestSigner
import o.MacOutputStream
import rpc.DataItem as ReportItem

internal class GetListElementsRequest(result: RpcClient, tag: String, startIndex: Int, pageSize: Int, items: List<ReportItem>?) : (OutputStream) -> Unit {
    private val result: RpcClient
    private val tag: String
    private val startIndex: Int
    private val pageSize: Int
    private val items: List<ReportItem>?
    init {
        this.result = result
        this.tag = tag
        this.startIndex = startIndex
        this.pageSize = pageSize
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
            // Argument order must match the parameter types given to getMethod: signing key,
            // client, null, the integer 2, then null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = client
            args[0] = signer
            // The method is looked up only when the shared cache entry is empty, and it is stored
            // under the same key GetAsyncGroupDataRequest uses; the null receiver passed to invoke
            // requires a static method.
            var method: Any? = ReflectionHelper.cache.get(676477927)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionHelper.loadClass(2852
                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        View.MeasureSpec.getSize(0) + 60) as Class<*>)
                        .getMethod("write", RequestSigner::class.java, SigningClient::class.java,
                        ReflectionHelper.loadClass(TextUtils.indexOf("", "") + 3666,
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(), 36 - Color.red(0)) as Class<*>,
                        Int::class.javaPrimitiveType, Any::class.java)
                ReflectionHelper.cache.put(676477927, method)
            }
            mac = (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // A failure inside the invoked method arrives wrapped by reflection, so its cause is
            // rethrown when present, and otherwise the caught throwable itself.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val signedStream = MacOutputStream(stream, mac)
        signedStream.setMacEnabled(false)
        val gen = result.mapper().createGenerator(signedStream, JsonEncoding.UTF8)
        result.writeHeader("getListElements", gen)
        gen.writeFieldName("headers")
        // The flush moves the header bytes out of the generator's buffer before MAC input starts,
        // so they are not part of the signature.
        gen.flush()
        signedStream.setMacEnabled(true)
        // "headers" was flushed before the MAC was enabled, so it is added by hand
        signedStream.processBytes("\"headers\"".toByteArray())
        result.writeHeader(result.sessionId(), gen)
        gen.writeStringField("method", "getListElements")
        gen.writeFieldName("params")
        gen.writeStartObject()
        gen.writeStringField("tag", tag)
        // startIndex and pageSize are written as plain numbers inside params, e.g. startIndex 20
        // with pageSize 10 yields "startIndex":20,"pageSize":10.
        gen.writeNumberField("startIndex", startIndex)
        gen.writeNumberField("pageSize", pageSize)
        // Without items, no data field appears; an empty list writes "data":[].
        if (items != null) {
            gen.writeFieldName("data")
            gen.writeStartArray()
            for (item in items!!) {
                result.writeItem(item, gen)
            }
            gen.writeEndArray()
        }
        gen.writeEndObject()
        // Flushing before MAC input is disabled ensures the closing bytes of params are included
        // in the digest.
        gen.flush()
        signedStream.setMacEnabled(false)
        // The signature is recorded only after the MAC stops taking input, then finish completes
        // the message.
        result.putSignature("shmac", result.signingKey().formatMac(mac))
        result.finish(gen)
    }
}
