/*
 * Streams a getImageData call like the unsigned writer but routes the bytes through a MAC stream
 * so that part of the request is authenticated. A Mac is obtained through a cached reflective
 * factory. MAC input is switched off for the request opening, switched on from the "headers" field
 * name through the params object, and switched off again before the resulting signature is stored
 * as the "shmac" header and the request is closed.
 */
package o

import android.text.TextUtils
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac
import kotlin.Unit

/**
 * signing requests
 */
internal class SignedRequestWriter(
    private val set: ApiClient,
    private val tag: String,
    private val data: List<DataEntry>?) : Function1<OutputStream, Unit> {

    override fun invoke(os: OutputStream) {
        val sys = set.signer()
        val keySource = set as SigningKeySource

        // The MAC factory method is looked up reflectively once and cached.
        val key: Mac = try {
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = keySource
            args[0] = sys
            var factory: Any? = DynamicClasses.methodCache.get(676477927)
            if (factory == null) {
                val classId = android.os.Process.getGidForName("") + 2852
                val classKey = (android.os.Process.getGidForName("") + 1).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                factory = (DynamicClasses.resolve(classId, classKey,
                        59 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>)
                        .getMethod("write", RequestSigner::class.java, SigningKeySource::class.java,
                                DynamicClasses.resolve(3665 - TextUtils.lastIndexOf("", '0'),
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 36) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                DynamicClasses.methodCache.put(676477927, factory)
            }
            (factory as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        val input = MacOutputStream(os, key) as MacStream
        // Bytes written by beginRequest pass to the output without entering the MAC.
        input.setMacEnabled(false)
        val jen = set.jsonFactory().createGenerator(input as OutputStream, JsonEncoding.UTF8)
        set.beginRequest("getImageData", jen)

        // The MAC covers everything from the "headers" field name through the params object.
        jen.writeFieldName("headers")
        // Flushing here pushes the field name out while the MAC is still off; the exact "headers"
        // bytes are then fed in by hand, so the MAC input starts at the field name and excludes
        // any separator the generator wrote before it.
        jen.flush()
        input.setMacEnabled(true)
        (input as MacUpdater).updateMac("\"headers\"".toByteArray())

        set.writeHeaders(set.headers(), jen)
        jen.writeStringField("method", "getImageData")
        jen.writeFieldName("params")
        jen.writeStartObject()
        jen.writeStringField("tag", tag)
        if (data != null) {
            jen.writeFieldName("data")
            jen.writeStartArray()
            data.forEach { v ->
                set.writeDataEntry(v, jen)
            }
            jen.writeEndArray()
        }
        jen.writeEndObject()
        // The final flush must come before the MAC is disabled, or params bytes still buffered in
        // the generator would be sent without being authenticated.
        jen.flush()

        input.setMacEnabled(false)
        // The signature comes from the same Mac instance that the stream updated.
        set.setHeader("shmac", set.signer().signature(key))
        set.endRequest(jen)
    }
}
