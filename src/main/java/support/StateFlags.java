/*
 * Two package-visible boolean flags, both false until other code sets them.
 */
package support;

public final class StateFlags {
    boolean second;
    boolean third;
}
