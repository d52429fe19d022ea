package app

import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.architecture.EventBus
import model.Action

/**
 * The host of the adaptive-element presenters: the screen fragment that shows them. It keeps the screen's
 * element states and its event bus, and hands the elements' actions to the activity that handles them.
 */
abstract class AEFragment : Fragment() {
    private val states = HashMap<String, ElementState>()

    val eventBus = EventBus()

    fun stateHolder(): MutableMap<String, ElementState> = states

    open fun doAction(action: Action) {
        (activity as? ActionHost)?.handleAction(action)
    }
}
