package app

import android.view.ViewGroup

/**
 * Makes the presenter of an adaptive element from its model, in its screen and parent view.
 */
interface ElementViewFactory {
    fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter
}
