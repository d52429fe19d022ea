package support

import android.view.View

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
}
