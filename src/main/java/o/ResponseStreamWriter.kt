/*
 * Adapts a function that writes to an OutputStream into an OkHttp request body labelled as JSON.
 * writeTo gives the function the sink's output stream and then closes the sink.
 */
package o

import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType as MrzResult
import okhttp3.RequestBody as ScanCallbackBase
import okio.BufferedSink as ImageAnalysisResult
import rpc.RequestLogger as Recorder

public class ResponseStreamWriter(
    private val write: (OutputStream) -> Unit,
    private val recorder: Recorder
) : ScanCallbackBase() {
    override fun contentType(): MrzResult =
        MrzResult.fromMimeType("application/json")

    /**
     * The sink is closed only if write returns normally; if write throws, the exception propagates
     * before close is reached.
     */
    override fun writeTo(onImageAnalysisResult: ImageAnalysisResult) {
        write(onImageAnalysisResult.mediaDescription())
        onImageAnalysisResult.close()
    }
}

// OkHttp's and okio's members under the names this file calls them by.
private fun MrzResult.Companion.fromMimeType(type: String): MrzResult = type.toMediaType()

private fun ImageAnalysisResult.mediaDescription(): OutputStream = outputStream()
