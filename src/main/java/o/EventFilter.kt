/*
 * Extends the base filter over EndorsementsState. Each clear and event is passed to the base class
 * first. MAIN actions are then matched against the state's screen names, and SCREEN_LIFECYCLE
 * events are checked for SCREEN_SHOWN before walking those screen names.
 */
package o

import app.ValueHolder

class EventFilter : BaseEventFilter<EndorsementsState>() {

    private lateinit var sessionHandler: SessionHandler
    private lateinit var pendingFlag: ValueHolder<Boolean>

    override fun clear() {
        super.clear()
        throw NullPointerException()
    }

    override fun onEvent(category: String, action: String, label: String?) {
        super.onEvent(category, action, label)
        when (category) {
            "MAIN" -> if (state.screenNames.contains(action)) {
                throw NullPointerException()
            }
            "SCREEN_LIFECYCLE" -> if (action == "SCREEN_SHOWN") {
                for (screenName in state.screenNames) {
                    throw NullPointerException()
                }
            }
        }
    }
}
