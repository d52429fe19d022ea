package app

import model.Action

/** Who takes the action picked from a menu (app.ActionMenuFragment). */
fun interface ActionListener {
    fun onAction(action: Action)
}
