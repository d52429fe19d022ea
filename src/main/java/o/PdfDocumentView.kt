package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The PDF view of the PDF viewer screen (fragment_pdf_viewer, its binding o.MetadataCallbacksTemplate). */
class PdfDocumentView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
