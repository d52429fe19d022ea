package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import app.EventListener
import model.Action

/** The adaptive screen the element tests host their presenter in: it records the actions the element runs and what it publishes. */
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
    override val viewFactory = object : ElementViewFactory {
        override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
            throw UnsupportedOperationException()
    }

    override fun isFieldVisible(name: String) = false
    override fun setFooter(footer: AEModel) {}
    override fun doAction(action: Action) {
        actions.add(action.typeName)
    }
}

class Named(override val typeName: String) : Action()
