/*
 * Declares two boolean queries, one for availability and one for being enabled.
 */
package o;

public interface AvailabilityChecker {
    boolean isAvailable();
    boolean isEnabled();
}
