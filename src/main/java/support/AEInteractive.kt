package support

import app.AEPresenter

/**
 * An element that takes part in its screen's data: it has a name, an enabled and a filled state, it tells a
 * callback of its state changes and publishes its value on the screen's MAIN channel.
 */
interface AEInteractive : AEPresenter {
    val name: String
    val enabled: Boolean
    val valueState: AEValueState

    fun applyState(state: ViewState) {
        valueState.viewState = state
    }

    fun setCallback(function: ((String, ViewState) -> Unit))

    fun isInteractive(): Boolean = true

    fun isFilled(): Boolean = valueState.filled

    fun publish(propagate: Boolean, names: Array<String>?)

    /** Subscribes the element to the names of the elements it contains (a group's children). */
    fun sendChildNames() {}

    /** Checks the element's data before the screen sends it. */
    fun validate(): Boolean = true

    /** Called when the screen that holds the element is shown. */
    fun onScreenShown() {}
}
