/*
 * Ties a model-backed component to the scaffold's event bus. On subscribe it registers under its
 * own name. Incoming SET and ERROR events become EventMessage values posted to two LiveEvent
 * streams, and sendArguments forwards arguments on the MAIN channel while the component is active.
 */
package o

import app.EventListener as EventSubscriber
import hr.telleza.android.ae.core.architecture.EventBus
import o.ModelComponent as Component

/** Component that registers itself for the SET and ERROR channels of the event bus. */
internal abstract class EventBoundComponent<MODEL: IdentifiableModel>(
        private val scaffold: Scaffold,
        model: MODEL
): Component<MODEL>(
        scaffold = scaffold,
        model = model
), EventSubscriber
{

    // Receives one EventMessage per SET event, carrying the event tag as its message.
    val setEvents =
            LiveEvent<EventMessage>()

    private val errorEvents =
            LiveEvent<EventMessage>()

    final override fun identifier():
            String
    {
        // The value comes from the model, so components built on the same model report the same
        // identifier.
        return this.model.identifier
    }

    final override fun subscribe() {

        // The base registration runs before the SET and ERROR registrations.
        super.subscribe()

        val bus: EventBus = this.scaffold.eventBus()
        bus.read("SET").write(this.scaffold, this, this.getName())
        bus.read("ERROR").write(this.scaffold, this, this.getName())
    }

    final override fun sendArguments(
            isCapable: Boolean,
            arguments: Array<String>
    ) {
        // While the component is inactive, the call does nothing and the arguments are dropped.
        if (this.isActive()) {

            this.scaffold
                    .eventBus()
                    .read("MAIN")
                    .read(
                            this.getName(),
                            this.model.identifier,
                            arguments
                    )
        }
    }

    final override fun onEvent(
            event: String,
            tag: String,
            identifier: String?
    ) {
        // The base class sees every event first. Only SET and ERROR are posted here, and any other
        // event name is left to the base.
        super.onEvent(
                event = event,
                tag = tag,
                identifier = identifier
        )
        when (event) {

            "SET" -> this.setEvents.post(

                    EventMessage(
                            message = tag,
                            identifier = identifier
                    )
            )
            "ERROR" -> this.errorEvents.post(

                    EventMessage(
                            message = tag,
                            identifier = identifier
                    )
            )
        }
    }
}
