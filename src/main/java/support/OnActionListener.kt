package support

/** An action a listener is told of. */
interface ActionEvent

/** Told of each action (SessionActionListener). */
fun interface OnActionListener {
    fun onAction(event: ActionEvent)
}
