/*
 * Runs a click action only for clicks more than intervalMillis after the last accepted one,
 * keeping that time in a LongRef that several listeners can share.
 */
package app

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks within intervalMillis of the last accepted one are ignored
        val currentClickTime = System.currentTimeMillis()
        // Strict comparison: at a 500 ms interval, a click exactly 500 ms later is still dropped.
        if (currentClickTime - lastClickTime.element > intervalMillis) {
            lastClickTime.element = currentClickTime
            onClickAction(v)
        }
    }
}
