package app;

/**
 * Defines an object whose state can be queried to determine
 * if it is enabled or disabled.
 */
public interface Enableable {
    boolean isEnabled();
}
