/*
 * Opens a PDF source off the main thread, then hands the loaded document to a DocumentView on
 * completion. doInBackground returns the caught error instead of throwing, and onPostExecute
 * either puts the view into ERROR state or into LOADED state. If the task was cancelled, a
 * successful load is not attached to the view.
 */
package o;

import android.os.AsyncTask;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

final class PdfRenderTask extends AsyncTask<Void, Void, Throwable> {
    private boolean cancelled;
    private int[] pageNumbers;
    private String password;
    private PdfiumCore pdfiumCore;
    private LoadedDocument renderer;
    private SerializerProvider source;
    private DocumentView view;

    PdfRenderTask(SerializerProvider docSource, String password2, int[] pageNumbers2, DocumentView pdfView, PdfiumCore pdfiumCore2) {
        this.source = docSource;
        this.pageNumbers = pageNumbers2;
        this.cancelled = false;
        this.view = pdfView;
        this.password = password2;
        this.pdfiumCore = pdfiumCore2;
    }

    @Override
    protected final Throwable doInBackground(Void... params) {
        return loadDocument();
    }

    /**
     * Any Throwable, including errors from opening the source, is returned so that onPostExecute
     * can report it.
     */
    private Throwable loadDocument() {
        try {
            PdfDocument pdfDocument = this.source.openDocument(this.view.getContext(), this.pdfiumCore, this.password);
            // The view's current width and height and its layout settings are read at load time.
            this.renderer = new LoadedDocument(this.pdfiumCore, pdfDocument, this.view.pageFitPolicy,
                    new Size(this.view.getWidth(), this.view.getHeight()), this.pageNumbers,
                    this.view.swipeHorizontal, this.view.pageSpacing);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected final void onPostExecute(Throwable t) {
        // The view is recycled and redrawn before the listener runs, so the listener sees it
        // already in ERROR state.
        if (t != null) {
            DocumentView pdfView = this.view;
            pdfView.state = DocumentView.State.ERROR;
            ErrorListener onErrorListener = pdfView.callbacks.onErrorListener;
            pdfView.recycle();
            pdfView.invalidate();
            if (onErrorListener != null) {
                onErrorListener.onError(t);
                return;
            }
            return;
        }
        // The cancelled flag is set by onCancelled; a successful load is then dropped.
        if (!this.cancelled) {
            DocumentView pdfView2 = this.view;
            LoadedDocument rend = this.renderer;
            pdfView2.state = DocumentView.State.LOADED;
            pdfView2.document = rend;
            // The thread is started only if it is not alive, because its looper is needed for the
            // handler below.
            if (!pdfView2.renderingThread.isAlive()) {
                pdfView2.renderingThread.start();
            }
            pdfView2.renderingHandler = new RenderingHandler(pdfView2.renderingThread.getLooper(), pdfView2);
            pdfView2.renderingHandler.running = true;
            if (pdfView2.pageHandle != null) {
                pdfView2.pageHandleReady = true;
            }
            pdfView2.gestureHandler.enabled = true;
            Callbacks scrollHandle = pdfView2.callbacks;
            int defaultPage = rend.pageCount;
            RuntimeJsonMappingException scrollHandle2 = scrollHandle.onLoadCompleteListener;
            if (scrollHandle2 != null) {
                scrollHandle2.write();
            }
            // After the listener runs, the view jumps to its configured default page.
            pdfView2.jumpTo(pdfView2.defaultPage);
        }
    }

    @Override
    protected final void onCancelled() {
        this.cancelled = true;
    }
}
