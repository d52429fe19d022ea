package o

import android.content.Context
import android.view.View
import common.KeyboardUtils

/** What a touch on a list row does before the row acts: the soft keyboard of [view] closes. */
object ItemInteraction {
    @JvmStatic
    fun onInteraction(owner: Context?, view: View?) = KeyboardUtils.hideKeyboard(owner, view)
}
