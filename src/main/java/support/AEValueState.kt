package support

import hr.telleza.android.ae.core.architecture.EventBus

/**
 * The state of an interactive element: the bus it publishes on, its enabled value by default, whether it is
 * filled, and the last state applied to it (none until one is).
 */
class AEValueState(@JvmField val eventBus: EventBus, @JvmField val enabled: Boolean, @JvmField var filled: Boolean) {
    @JvmField
    var viewState: ViewState? = null
}
