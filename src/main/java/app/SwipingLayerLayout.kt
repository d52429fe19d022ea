package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout whose top layer is swiped open or closed; tells its listener when a swipe changed its state. */
open class SwipingLayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnSwipeStateChangedListener {
        fun onSwipeStateChanged(layout: SwipingLayerLayout)
    }

    var onSwipeStateChangedListener: OnSwipeStateChangedListener? = null

    var isOpen = false
        private set

    fun setIsOpen(open: Boolean, animate: Boolean) {
        isOpen = open
    }
}
