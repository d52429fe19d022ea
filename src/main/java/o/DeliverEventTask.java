/*
 * Packs one event and a dispatcher into a Runnable, so that delivering the event to the
 * dispatcher's callback can be handed to any executor or handler and run later.
 */
package o;

public final class DeliverEventTask implements Runnable
{
    public final CallbackDispatcher dispatcher;
    public final EventSource.Event event;
    
    public DeliverEventTask(final CallbackDispatcher dispatcher, final EventSource.Event event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final CallbackDispatcher dispatcher = this.dispatcher;
        dispatcher.callback.deliver(this.event);
    }
}
