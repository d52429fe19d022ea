package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view of the exchange-rate row of o.Detector's layout: a plain layout. */
class GermanyReferenceParser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
