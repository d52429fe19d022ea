package common

import support.ViewState

/**
 * A chart whose items are selected on its screen: its name, its selection (the selected items' names, comma
 * separated), whether that selection may be sent, and the event that publishes it.
 */
interface BubbleSelectionContract {
    fun getName(): String

    fun getSelection(): String?

    fun setOnItemSelectedListener(listener: (String, ViewState) -> Unit)

    fun isSelectionAllowed(): Boolean

    fun isSelectionRequired(): Boolean

    fun sendEvent(shouldNotify: Boolean, notifyField: Array<String>?)
}
