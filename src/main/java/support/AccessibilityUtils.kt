package support

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Accessibility helpers of the app's views. */
/** The text the accessibility service reads for the view. */
fun View.applyContentDescription(text: CharSequence) {
    contentDescription = text
}

object AccessibilityUtils {
    /** Has the accessibility service speak the text for the view. */
    @JvmStatic
    fun announce(view: View, text: CharSequence) {
        view.announceForAccessibility(text)
    }

    /** The text the accessibility service reads for the view. */
    @JvmStatic
    fun setAccessibilityText(view: View, text: CharSequence) {
        view.contentDescription = text
    }

    /** The role the accessibility service reads for the view (e.g. "Image"), with no usage hint. */
    @JvmStatic
    fun updateAccessibilityActionWithoutHint(view: View, role: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = role
                info.hintText = null
            }
        })
    }
}
