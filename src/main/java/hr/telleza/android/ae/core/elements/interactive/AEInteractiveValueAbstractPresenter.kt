package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import support.AEInteractiveValuePresenter
import app.AEFragment
import support.AEValueModel

abstract class AEInteractiveValueAbstractPresenter<MODEL : AEValueModel>(
    host: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(host, model, parent), AEInteractiveValuePresenter {
    override var value: String?
        get() {
            return model.value
        }
        set(value) {
            this.model.value = value
            // The model is updated even when hidden, but publish sends nothing then. No
            // validation and no arguments are passed.
            this.publish(false, null)
        }

    /**
     * Subscribes the presenter to SET, ERROR and INFO events addressed to its name
     */
    override fun onInitialized() {
        super.onInitialized()
        // Subscriptions are keyed by the model id, so only events addressed to this presenter
        // arrive here.
        fragment.eventBus.channel("SET").subscribe(this, name)
        fragment.eventBus.channel("ERROR").subscribe(this, name)
        fragment.eventBus.channel("INFO").subscribe(this, name)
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
    override fun publish(validate: Boolean, args: Array<String>?) {
        // Hidden presenters publish nothing, so the MAIN channel carries only values of visible
        // elements.
        if (isVisible()) {
            fragment.eventBus
                .channel("MAIN")
                .broadcast(name, value, args)
        }
    }
}
