/*
 * Shows a PDF fetched from a URL given in the arguments, with a progress dialog while it loads and
 * an optional confirm button. setupViews builds a remote document, starts the load on the document
 * view with this fragment as both load and error listener, and shows the dialog. The load
 * callbacks dismiss the dialog. On error, an uncancellable alert shows the message, and a confirm
 * click is forwarded to a parent Listener.
 */
package support

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.ListenerLookup
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.text.endsWith

class PdfViewerFragment : BindingFragment<FragmentPdfViewerBinding>(),
    DocumentLoadListener, DocumentErrorListener {

    private val dialog by lazy {
        ProgressDialogFactory.from(requireContext())
            .createDialog(requireContext(), false)
    }

    override val layoutResId = R.layout.fragment_pdf_viewer

    override fun setupViews(savedInstanceState: Bundle?) {
        requireBinding().confirmButton.setOnClickListener { onConfirmClick() }
        // The button is only ever made visible here. With the flag false or missing, its
        // visibility stays as the layout sets it.
        arguments?.getBoolean("hasConfirmBtn")?.let {
            if (it)
                requireBinding().confirmButton.visibility = View.VISIBLE
        }
        arguments?.getString("pdfUrl")?.let {
            val url = RemoteDocument("", "application/pdf", it, null, "GET").apply {
                // The suffix is added only for a PDF mimeType whose fileName does not already end
                // in .pdf, so it is never doubled.
                if (mimeType == "application/pdf" && !fileName.endsWith(".pdf"))
                    fileName = "$fileName.pdf"
            }
            requireBinding().documentView.LoadRequest(
                RemoteDocumentSource(url),
                0.toByte()
            ).apply {
                enabled = true
                // Both listeners are attached before load() is called, so a completion or a
                // failure reaches this fragment.
                onLoadListener = this@PdfViewerFragment
                onErrorListener = this@PdfViewerFragment
                startPage = 0
                load()
            }

            // The progress dialog appears only when a URL was given. Without one, nothing loads
            // and no dialog shows.
            dialog.show()
        }
    }

    fun onConfirmClick() {
        val callback =
            ListenerLookup.find(this, null, Listener::class.java)
        // With no Listener found, the confirm click does nothing.
        callback?.onConfirm()
    }

    override fun onDocumentLoaded() {
        dialog.dismiss()
    }

    override fun onDocumentError(error: Throwable?) {
        dialog.dismiss()
        // This local dialog shadows the progress dialog property, which was dismissed on the line
        // above. Because it is not cancelable, it closes only through its OK button.
        val dialog = AlertDialog.Builder(requireContext()).apply {
            setMessage(error?.message)
            setPositiveButton(context.getText(R.string.dialog_ok), BackNavigationListener(
                this@PdfViewerFragment
            ))
            setCancelable(false)
        }
        dialog.create().show()
    }

    interface Listener {
        fun onConfirm()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            hasConfirmBtn: Boolean
        ) = PdfViewerFragment().apply {
            val args = bundleOf("pdfUrl" to url, "hasConfirmBtn" to hasConfirmBtn)
            this.arguments = args
        }

        @JvmStatic
        fun navigateBack(
            fragment: PdfViewerFragment
        ) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.onBackPressed()
        }
    }
}
