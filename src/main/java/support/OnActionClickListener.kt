package support

import model.LinkedModel

/** Hears the clicks on the actions a list's rows offer. */
interface OnActionClickListener {
    fun onActionClick(action: LinkedModel)
}
