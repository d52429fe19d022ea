package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view of a document's fields (o.DocumentContentBinding); a plain layout. */
class FieldBundleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
