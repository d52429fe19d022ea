package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * View that can take touch handling away from its children.
 */
class TouchInterceptingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EmbeddedObjectView(context, attrs, defStyle) {
    var shouldInterceptTouch = false

    /**
     * While the flag is set, every event is intercepted and the children get none. Otherwise the
     * parent's own rule decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = shouldInterceptTouch || super.onInterceptTouchEvent(ev)
}
