package o;

/**
 * Listens to layout changes; o.EmptyLayoutChangeListener is the one that does nothing.
 */
public interface LayoutChangeListener {
}
