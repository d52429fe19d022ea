package o;

/**
 * Contract for anything that can report whether it is currently enabled.
 */
public interface Toggleable {
    boolean isEnabled();
}
