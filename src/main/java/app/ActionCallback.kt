package app

/**
 * A binding's action callback: invoking it hands the call to the binding's listener.
 */
class ActionCallback(private val listener: Listener) : () -> Unit {
    interface Listener {
        fun onActionInvoked(): Unit?
    }

    override fun invoke() {
        listener.onActionInvoked()
    }
}
