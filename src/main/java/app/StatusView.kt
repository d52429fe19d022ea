package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The status view of the device layout (app.DeviceBindingBase holds it; used only as a type). */
open class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
