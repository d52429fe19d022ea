package rpc

import java.io.FilterOutputStream
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** The body of a call: the JSON its request writer streams, sent as it is written. */
class JsonRequestBody(private val writer: (OutputStream) -> Unit, logger: RequestLogger) : RequestBody() {

    override fun contentType() = "application/json; charset=utf-8".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        // The writers close their generator, and with it the stream; the sink stays OkHttp's to close.
        writer(object : FilterOutputStream(sink.outputStream()) {
            override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

            override fun close() = flush()
        })
    }
}
