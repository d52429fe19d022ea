package support;

/**
 * A single operation taking no arguments and returning nothing.
 */
public interface Action {
    /** The event that skips the screen's step. */
    Action Skip = () -> { };

    void execute();
}
