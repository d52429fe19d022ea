package app;

/** A step of a future chain: turns the previous result into a {@link PendingFuture} (as {@link TaskStartStep}). */
public interface AsyncStep {
    PendingFuture apply(Object input);
}
