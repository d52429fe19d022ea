package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The background view behind a barcode (o.ImageBindingBase); a plain view. */
class BarcodeBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
