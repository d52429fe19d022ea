package support

import model.Action

/** Takes the server's navigation actions of a screen (a dialog passes those it does not handle to its activity). */
interface NavigationHandler {
    fun onNavigationAction(action: Action)
}
