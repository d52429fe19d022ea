package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import support.ScanActivityBinding

/**
 * The identity scan's document step (fragment_document_scan): one side of the document, the front first;
 * the activity takes each picture as its [Callback].
 */
class DocumentScanFragment : Fragment() {
    var binding: ScanActivityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_document_scan, container, false)
        binding = DataBindingUtil.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backContainer?.setOnClickListener(DocumentScanBackClickListener(this))
        binding?.infoButton?.setOnClickListener(DocumentScanInfoClickListener(this))
    }

    /** Takes a picture of the document: its file, whether it was taken lying, its signature and the document's code. */
    interface Callback {
        fun read(countryCode: String, horizontal: Boolean, actionSheet: String, resp: Int)
    }

    companion object {
        /** The back row: the activity goes back. */
        @JvmStatic
        fun onRecognizerClick(fragment: DocumentScanFragment) {
            fragment.activity?.onBackPressed()
        }

        /** The info button: shows or hides the step's info text. */
        @JvmStatic
        fun onTemplateClick(fragment: DocumentScanFragment) {
            fragment.binding?.mRoot?.root?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }

        fun newInstance(isDocument: Boolean) = DocumentScanFragment().apply {
            arguments = Bundle().apply { putBoolean("isDocument", isDocument) }
        }
    }
}
