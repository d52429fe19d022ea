package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A constraint layout whose children take its own LayoutParams (PriorityReportView moves its label by the
 * params' horizontal bias).
 */
open class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = LayoutParams(context, attrs)

    open class LayoutParams(context: Context, attrs: AttributeSet) : ConstraintLayout.LayoutParams(context, attrs)
}
