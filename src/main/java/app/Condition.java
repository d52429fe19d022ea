/*
 * A single boolean check, isMet, that callers supply as a predicate.
 */
package app;

public interface Condition {
    boolean isMet();
}
