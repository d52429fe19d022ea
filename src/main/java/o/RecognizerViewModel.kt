package o

import android.view.View

/**
 * The model of the expanded code scan screen (fragment_adaptive_screen_scan_code_expanded,
 * o.RecognizerBindingImpl): its title (the recognizer's name), the back button's navigation and the
 * action button.
 */
interface RecognizerViewModel {
    val recognizer: String?
    val navigator: Navigator

    fun onActionClick(view: View?)

    interface Navigator {
        fun navigateBack()
    }
}
