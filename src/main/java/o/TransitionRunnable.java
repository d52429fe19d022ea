/*
 * Holds a forwarder and a payload and, when run, delivers the payload to the forwarder's target,
 * reading that target at run time rather than at construction.
 */
package o;

public final class TransitionRunnable implements Runnable {
    public final CallbackForwarder forwarder;
    public final EventPayload payload;

    @Override
    public final void run() {
        CallbackForwarder callbackForwarder = this.forwarder;
        callbackForwarder.target.deliver(this.payload);
    }

    public TransitionRunnable(CallbackForwarder callbackForwarder, EventPayload eventPayload) {
        this.forwarder = callbackForwarder;
        this.payload = eventPayload;
    }
}
