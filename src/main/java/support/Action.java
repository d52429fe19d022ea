package support;

/**
 * A single operation taking no arguments and returning nothing.
 */
public interface Action {
    void execute();
}
