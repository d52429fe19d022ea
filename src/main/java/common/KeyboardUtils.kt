package common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard: the one a view types into, or the one of an activity's focused view.
 */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @JvmStatic
    fun hideActivityKeyboard(activity: Activity?) {
        activity?.currentFocus?.let { hideKeyboard(activity, it) }
    }
}
