package app

import android.app.Activity
import common.KeyboardUtils

/** Hides the keyboard of an activity's focused view (common.KeyboardUtils). */
object KeyboardHelper {
    fun hideKeyboard(activity: Activity?) = KeyboardUtils.hideActivityKeyboard(activity)

    fun hideKeyboardFrom(context: android.content.Context?, view: android.view.View?) = KeyboardUtils.hideKeyboard(context, view)

    /** [hideKeyboardFrom] under the name app.ModalBottomSheetFragment calls. */
    fun hide(context: android.content.Context?, view: android.view.View?) = hideKeyboardFrom(context, view)
}
