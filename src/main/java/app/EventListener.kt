package app

/**
 * Receives the events posted on an EventBus channel under the keys it subscribed to.
 */
interface EventListener {
    fun onEvent(channel: String, key: String, value: String?)
}
