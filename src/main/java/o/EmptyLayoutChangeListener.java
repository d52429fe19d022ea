/*
 * Adds nothing to LayoutChangeListener, so all behavior comes from the interface.
 */
package o;

public final class EmptyLayoutChangeListener implements LayoutChangeListener {
}
