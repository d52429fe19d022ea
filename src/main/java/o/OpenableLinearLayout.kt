/*
 * Base LinearLayout that makes each subclass supply three views and carries a public opening flag,
 * true by default.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class OpenableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var isOpeningEnabled: Boolean = true

    abstract fun firstView():View
    abstract fun secondView():View
    abstract fun thirdView():View
}
