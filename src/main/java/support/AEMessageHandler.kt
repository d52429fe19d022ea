package support

/**
 * Where the adaptive elements' errors go.
 */
object AEMessageHandler {
    /** Shows an element's error to the user. */
    interface Listener {
        fun deliver(error: Exception)
    }
}
