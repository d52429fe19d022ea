package o;

/** Holds the target that o.TransitionRunnable delivers its payload to. */
public class CallbackForwarder {
    public final Target target;

    public CallbackForwarder(Target target) {
        this.target = target;
    }

    public interface Target {
        void deliver(EventPayload payload);
    }
}
