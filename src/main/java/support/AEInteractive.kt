package support

/**
 * An element that takes part in its screen's data: it has a name, an enabled and a filled state, it tells a
 * callback of its state changes and publishes its value on the screen's MAIN channel.
 */
interface AEInteractive : Labeled {
    val enabled: Boolean
    val valueState: AEValueState

    fun applyState(state: ViewState) {
        valueState.viewState = state
    }

    fun setCallback(function: ((String, ViewState) -> Unit))

    override fun isInteractive(): Boolean = true

    fun isFilled(): Boolean = valueState.filled

    /** Subscribes the element to the names of the elements it contains (a group's children). */
    fun sendChildNames() {}

    /** Checks the element's data before the screen sends it. */
    fun validate(): Boolean = true

    /** Called when the screen that holds the element is shown. */
    fun onScreenShown() {}
}
