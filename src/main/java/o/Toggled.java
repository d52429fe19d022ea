/*
 * Single-method interface through which an object reports whether it is toggled.
 */
package o;

public interface Toggled {
    boolean isToggled();
}
