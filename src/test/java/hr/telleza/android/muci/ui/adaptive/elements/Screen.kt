package hr.telleza.android.muci.ui.adaptive.elements

import app.AEFragment
import app.AEModel
import app.ElementViewFactory
import app.EventListener
import model.Action

/** The adaptive screen the element tests host their presenter in (its elements from the app's factory): it records the actions the element runs and what it publishes. */
class Screen : AEFragment() {
    val actions = mutableListOf<String>()
    val published = mutableListOf<String>()
    private val recorder = object : EventListener {
        override fun onEvent(channel: String, key: String, value: String?) {
            published.add("$key=$value")
        }
    }

    /** Records, as key=value, what is published on [channel] under [keys]. */
    fun record(channel: String, vararg keys: String) = eventBus.channel(channel).subscribe(recorder, *keys)
    override val viewFactory: ElementViewFactory = app.ViewFactory

    override fun isFieldVisible(name: String) = false
    override fun setFooter(footer: AEModel) {}
    override fun doAction(action: Action) {
        actions.add(action.typeName)
    }
}

class Named(override val typeName: String) : Action()
