package o

import androidx.lifecycle.LifecycleOwner
import app.EventListener
import hr.telleza.android.ae.core.architecture.EventBus

// The names o.EventBoundComponent gives its base, its host, its model and its messages.

/** The screen that holds components: its lifecycle and its event bus. */
interface Scaffold : LifecycleOwner {
    fun eventBus(): EventBus
}

/** A component's model: the element's identifier and its name (the key it is heard under on the bus). */
interface IdentifiableModel {
    val identifier: String
    val name: String
}

/** What a component heard on a bus channel: the key's text and the value (identifier) sent with it. */
data class EventMessage(val message: String, val identifier: String?)

/**
 * An adaptive-element component over its model (imported by o.EventBoundComponent as `Component`): active once
 * subscribed; a subclass that listens on the bus (app.EventListener) hands its events to [onEvent].
 */
abstract class ModelComponent<MODEL : IdentifiableModel>(
    private val scaffold: Scaffold,
    val model: MODEL,
) {
    private var active = false

    fun getName(): String = model.name

    fun isActive(): Boolean = active

    open fun subscribe() {
        active = true
    }

    abstract fun identifier(): String

    /** Sends the component's arguments on the bus; [isCapable] says whether the sender may handle them itself. */
    abstract fun sendArguments(isCapable: Boolean, arguments: Array<String>)

    open fun onEvent(event: String, tag: String, identifier: String?) {}
}

/** Posts [value] to the event's observers, from any thread. */
internal fun <T> LiveEvent<T>.post(value: T) = postValue(value)

/** The bus's channel of that name. */
internal fun EventBus.read(name: String): EventBus.Channel = channel(name)

/** Subscribes [listener] to [keys] until [owner] is destroyed. */
internal fun EventBus.Channel.write(owner: LifecycleOwner, listener: EventListener, vararg keys: String) =
    subscribe(owner, listener, *keys)

/** Broadcasts [value] under [key], unless [blacklist] holds the key. */
internal fun EventBus.Channel.read(key: String, value: String?, blacklist: Array<String>?) =
    broadcast(key, value, blacklist)
