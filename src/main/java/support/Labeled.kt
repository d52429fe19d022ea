package support

import app.AEPresenter

/**
 * An element known by name on its screen: whether it takes part in the screen's data, and how it publishes
 * its state there (propagated to the elements it holds, leaving out the given names).
 */
interface Labeled : AEPresenter {
    val name: String

    fun isInteractive(): Boolean

    fun publish(propagate: Boolean, names: Array<String>?)
}
