package hr.telleza.android.ae.core.architecture

import app.EventListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Event bus is used for passing events when components are not related or directly connected.
 *
 * Event bus has support for channels, each channel holds its own subscriptions.
 *
 * @see Channel for more information.
 */
class EventBus {

    /**
     * Channels are created on first request and reused after that, so the same name returns the
     * same Channel and its subscriptions.
     */
    private val channels: MutableMap<String, Channel> = ConcurrentHashMap(4)

    /**
     * Method for getting access to [Channel].
     *
     * @param name Channel name.
     * @return [Channel] with given name.
     * @see Channel for more information.
     */
    fun channel(name: String): Channel = channels.getOrPut(name) { Channel(name) }

    companion object

    /**
     * EventBus channel is used for separating different event categories from each other.
     *
     * @param name Channel name.
     */
    class Channel(private val name: String) {

        /**
         * Inner map that holds all subscriptions.
         */
        private val subscribers: MutableMap<String, MutableList<WeakReference<EventListener>>> =
            ConcurrentHashMap()

        /**
         * Used for thread safe code execute.
         */
        private val lock = Any()

        /**
         * Method for global event subscription.
         *
         * @param eventListener Component that takes events.
         * @param keys Event keys that will be passed.
         * @see [EventListener] for more information.
         */
        fun subscribe(eventListener: EventListener, vararg keys: String) {
            // The lock guards both creating and appending to the per-key lists, which are plain
            // mutable lists. Subscribing one listener twice to a key stores two references, so it
            // gets each event twice.
            synchronized(lock) {
                // With no keys, nothing is subscribed.
                keys.forEach { key ->
                    subscribers.getOrPut(key) { mutableListOf() }.add(WeakReference(eventListener))
                }
            }
        }

        /**
         * Method for auto unsubscribing after lifecycle owner is destroyed. Nothing is subscribed
         * if the owner is already destroyed.
         *
         * @param owner Lifecycle owner that should be observed for destruction.
         * @param eventListener Component that takes events.
         * @param keys Event keys that will be passed.
         * @see [EventListener] for more information.
         */
        fun subscribe(
            owner: LifecycleOwner,
            eventListener: EventListener,
            vararg keys: String
        ) {
            // The inner subscribe call takes the same lock again, which synchronized blocks allow
            // on the same thread.
            synchronized(lock) {
                // If the owner is already destroyed, no subscription is made and no observer is
                // added.
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    subscribe(eventListener, *keys)
                    owner.lifecycle.addObserver(
                        EventBusLifecycleObserver(
                            eventListener
                        ) {
                            // This runs later from the lifecycle callback, so the lock is taken
                            // again. It removes only this listener's subscriptions under these
                            // keys.
                            synchronized(lock) {
                                keys.forEach { key ->
                                    subscribers[key]?.removeAll { it.get() === eventListener }
                                }
                            }
                        }
                    )
                }
            }
        }

        /**
         * Method for broadcasting data to Subscribers that are waiting for given key.
         *
         * @param key Event key caller.
         * @param value Value that is passed.
         * @param invokeBlacklisted All keys that should be filtered out when invoking subscribers.
         */
        fun broadcast(
            key: String,
            value: String?,
            invokeBlacklisted: Array<String>? = null
        ) {
            // Listeners are called synchronously on the broadcasting thread while the lock is
            // held.
            synchronized(lock) {
                // A key found in the blacklist delivers nothing. A null blacklist filters nothing.
                if (invokeBlacklisted != null && invokeBlacklisted.contains(key)) {
                    return
                }

                // An unknown key is a no-op. Listeners that were garbage collected are skipped,
                // but their entries stay in the list.
                subscribers[key]?.forEach { it.get()?.onEvent(name, key, value) }
            }
        }

        /**
         * Inner class that is acting as lifecycle observer.
         *
         * When the observed owner is destroyed, the observer removes itself and calls the
         * unsubscription callback.
         */
        inner class EventBusLifecycleObserver(
            /**
             * Event listener to be unsubscribed.
             */
            private val eventListener: EventListener,

            /**
             * On destroy function callback.
             */
            private val onDestroy: () -> Unit
        ) : LifecycleEventObserver {

            /**
             * Called when a state transition event happens.
             *
             * @param source The source of the event
             * @param lifecycleEvent The event
             */
            override fun onStateChanged(
                source: LifecycleOwner,
                lifecycleEvent: Lifecycle.Event
            ) {
                // Only the destroyed state triggers cleanup. All other lifecycle events are
                // ignored.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // The observer removes itself before running the callback, so cleanup happens
                    // only once.
                    source.lifecycle.removeObserver(this)
                    onDestroy.invoke()
                }
            }
        }
    }
}
