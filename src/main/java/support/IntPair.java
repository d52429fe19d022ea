/*
 * Mutable holder for two int values that callers read and write directly; both start at zero.
 */
package support;

public final class IntPair {
    public int first;
    public int second;
}
