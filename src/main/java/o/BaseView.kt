package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A plain view that the app's own views draw on (RoundedProgressView, SquareView). */
open class BaseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr)
