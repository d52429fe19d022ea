package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import support.AEInteractiveValuePresenter
import support.AEValueModel
import support.Host

abstract class AEInteractiveValueAbstractPresenter<MODEL : AEValueModel>(
    host: Host,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(host, model, parent), AEInteractiveValuePresenter {
    override var value: String?
        get() {
            return model.value
        }
        set(value) {
            this.model.value = value
            // The model is updated even when hidden, but refresh publishes nothing then. No
            // validation and no arguments are passed.
            this.refresh(false, null)
        }

    /**
     * Subscribes the presenter to SET, ERROR and INFO events addressed to its name
     */
    override fun onInitialize() {
        super.onInitialize()
        // Subscriptions are keyed by the model id, so only events addressed to this presenter
        // arrive here.
        host.getEventBus().getChannel("SET").subscribe(this, name)
        host.getEventBus().getChannel("ERROR").subscribe(this, name)
        host.getEventBus().getChannel("INFO").subscribe(this, name)
    }

    /**
     * Events delivered by subscription are acted upon by type
     */
    override fun onEvent(type: String, origin: String, data: String?) {
        super.onEvent(type, origin, data)
        // Other event types get no handling here beyond the base handler above.
        when (type) {
            "SET" ->
                setValueEvent(origin, data)
            "ERROR" ->
                errorEvent(origin, data)
            "INFO" ->
                infoEvent(origin)
        }
    }

    abstract fun setValueEvent(origin: String, data: String?)

    abstract fun errorEvent(origin: String, data: String?)

    private fun infoEvent(origin: String) {
        // Do nothing for Info events
    }

    /**
     * Publishes the current value with the given arguments on the main channel
     * while the presenter is visible
     */
    override fun refresh(validate: Boolean, args: Array<String>?) {
        // Hidden presenters publish nothing, so the MAIN channel carries only values of visible
        // elements.
        if (isVisibleState()) {
            host.getEventBus()
                .getChannel("MAIN")
                .publish(name, value, args)
        }
    }
}
