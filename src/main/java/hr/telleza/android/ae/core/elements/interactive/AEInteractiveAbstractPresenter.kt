package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import app.AEFragment
import support.AEInteractive
import support.AEInteractiveModel
import support.AEValueState
import support.ViewState

abstract class AEInteractiveAbstractPresenter<MODEL : AEInteractiveModel>(host: AEFragment, model: MODEL, parent: ViewGroup) :
    AEAbstractPresenter<MODEL>(host, model, parent), AEInteractive {
    /**
     * Holds the presenter's value state
     */
    override val valueState: AEValueState = AEValueState(host.eventBus, model.enabled, false)

    /**
     * Presenter callback notified on every state change
     */
    private var callback: ((String, ViewState) -> Unit) = { _, _ -> }

    /**
     * Name to identify presenter
     */
    override val name: String
        get() = model.id

    /**
     * Presenter's enabled state, taken from the current view state
     * or the value state's default when no view state is set
     */
    override val enabled: Boolean
        get() = valueState.viewState?.value ?: valueState.enabled

    /**
     * Applies the state and passes it to the callback along with the presenter's name
     */
    override fun applyState(state: ViewState) {
        super.applyState(state)
        // Runs after the base presenter has applied the state, so the callback sees a state
        // already in effect.
        callback(model.id, state)
    }

    /**
     * Callback is written from outside
     * Callback is triggered from inside
     */
    override fun setCallback(function: ((String, ViewState) -> Unit)) {
        // Only one callback is held: setting a new one replaces the previous, and until one is set
        // every state change is ignored.
        callback = function
    }
}
