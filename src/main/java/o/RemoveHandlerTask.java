/*
 * Runnable that, when run, removes the given response handler from the registry's handlers
 * collection. Both the registry and the handler are fixed at construction.
 */
package o;

public final class RemoveHandlerTask implements Runnable {
    public final HandlerRegistry registry;
    public final ResponseHandler handler;

    public RemoveHandlerTask(HandlerRegistry isRemoveRequired, ResponseHandler scanResponseHandler) {
        this.registry = isRemoveRequired;
        this.handler = scanResponseHandler;
    }

    @Override
    public final void run() {
        HandlerRegistry registry;
        ResponseHandler handler;
        registry = this.registry;
        handler = this.handler;
        registry.handlers.remove(handler);
    }
}
