package app

import model.Action

/**
 * What handles the actions the server sends: an activity, or the screen it shows.
 */
interface ActionHost {
    fun handleAction(action: Action)
}
