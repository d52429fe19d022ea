package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view of the action bar of o.DeviceBinding2's layout: a plain layout. */
class setSupportActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
