/*
 * Mutable holder for the current enter and exit transitions, which TransitionCallback reads and
 * clears.
 */
package o;

final class TransitionHolder {
    PendingTransition enterTransition;
    TransitionTracker.Entry exitTransition;
}
