/*
 * Maps an optional alert gravity code onto a LinearLayout's gravity and leaves the layout
 * unchanged when the code is null.
 */
package support

import android.view.Gravity
import android.widget.LinearLayout

fun applyGravity(layout: LinearLayout, alertGravity: Int?, defaultGravity: Int) {
	if (alertGravity != null) {
		// The value -1 maps to start, 0 to the default, 1 to end and 3 to bottom. Any other value,
		// including 2, maps to top.
		val gravity = when (alertGravity) {
			-1 -> Gravity.START
			0 -> defaultGravity
			1 -> Gravity.END
			3 -> Gravity.BOTTOM
			else -> Gravity.TOP
		}

		layout.gravity = gravity
	}
}
