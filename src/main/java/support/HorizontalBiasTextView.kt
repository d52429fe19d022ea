package support

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** A text in a ConstraintLayout row that places itself along the row by its horizontal bias. */
class HorizontalBiasTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setHorizontalBias(bias: Float) {
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { it.horizontalBias = bias }
    }
}
