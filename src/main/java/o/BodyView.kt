package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view of the body of o.EventsBinding's layout: a plain layout. */
class BodyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
