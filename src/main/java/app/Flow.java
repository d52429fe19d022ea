package app;

/** A flow of steps that a screen goes through (ScreenCallbacks' step callbacks). */
public interface Flow {
    /** A step of a flow. */
    interface Step {
    }
}
