package shared

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether a screen reader (touch exploration) is on. */
object AccessibilityHelper {
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
}
