package shared

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether a screen reader (touch exploration) is on; a view's description (app.ModalBottomSheetFragment's handle). */
object AccessibilityHelper {
    @JvmStatic
    fun setDescription(view: android.view.View, description: CharSequence?) {
        view.contentDescription = description
    }

    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
}
