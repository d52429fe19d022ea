/*
 * When run, hands one payload to the dispatcher's listener; a DeliveryException goes to the
 * dispatcher's error handler instead of propagating.
 */
package o;

public final class DeliveryRunnable implements Runnable {
    public final Payload payload;
    public final Dispatcher dispatcher;

    @Override
    public final void run() {
        try {
            this.dispatcher.listener.deliver(this.payload);
        }
        catch(DeliveryException e) {
            this.dispatcher.errorHandler.onError(e);
        }
    }

    public DeliveryRunnable(Dispatcher dispatcher, Payload payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }
}
