/*
 * Declares a single query reporting whether the implementer is currently enabled.
 */
package o;

public interface Enableable {
  boolean isEnabled();
}
