package o

import java.io.OutputStream

public class ResponseStreamWriter(
    private val write: (OutputStream) -> Unit,
    private val recorder: Recorder
) : ScanCallbackBase() {
    /**
     * Always reports a JSON type, whatever the handled results contain.
     */
    override fun read(): MrzResult =
        MrzResult.fromMimeType("application/json")

    /**
     * The result is closed only after write returns. An exception from write leaves it open.
     */
    override fun handle(onImageAnalysisResult: ImageAnalysisResult) {
        write(onImageAnalysisResult.mediaDescription())
        onImageAnalysisResult.close()
    }
}
