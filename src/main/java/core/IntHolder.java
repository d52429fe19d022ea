/*
 * Mutable holder for one int, so callers can pass it by reference.
 */
package core;

public final class IntHolder {
    public int value;
}
