package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import support.DocumentErrorListener
import support.DocumentLoadListener
import support.RemoteDocumentSource
import kotlin.concurrent.thread

/**
 * The PDF view of the PDF viewer screen (fragment_pdf_viewer, its binding o.FragmentPdfViewerBindingImpl): a [LoadRequest]
 * fetches a document and shows its start page, drawn by Android's PdfRenderer at the view's width.
 */
class PdfDocumentView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    /** Loads [source] into the view; [flags] is kept as the caller passes it. */
    inner class LoadRequest(private val source: RemoteDocumentSource, private val flags: Byte) {
        /** A request that is not enabled loads nothing. */
        var enabled = false
        var onLoadListener: DocumentLoadListener? = null
        var onErrorListener: DocumentErrorListener? = null
        var startPage = 0

        fun load() {
            if (!enabled) return
            val main = Handler(Looper.getMainLooper())
            thread {
                val page = try {
                    render(source.fetch(context))
                } catch (e: Exception) {
                    main.post { onErrorListener?.onDocumentError(e) }
                    return@thread
                }
                main.post {
                    setImageBitmap(page)
                    onLoadListener?.onDocumentLoaded()
                }
            }
        }

        private fun render(file: java.io.File): Bitmap =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).let { fd ->
                try { PdfRenderer(fd) } catch (e: Exception) { fd.close(); throw e }
            }.use { renderer ->
                renderer.openPage(startPage).use { page ->
                    val width = if (this@PdfDocumentView.width > 0) this@PdfDocumentView.width else page.width
                    Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
    }
}
