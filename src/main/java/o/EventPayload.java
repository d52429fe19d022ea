package o;

/** What o.TransitionRunnable delivers; used only as a type. */
public interface EventPayload {
}
