package o;

/**
 * Listens to a chart's gestures; o.ChartGestureNoopListener is the one that does nothing.
 */
public interface ChartGestureListener {
}
