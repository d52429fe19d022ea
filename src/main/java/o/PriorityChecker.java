/*
 * Two independent checks, one for whether something is primary and one for whether it is
 * secondary.
 */
package o;

public interface PriorityChecker {
    boolean isPrimary();

    boolean isSecondary();
}
