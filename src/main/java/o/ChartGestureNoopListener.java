/*
 * Implements the chart gesture listener interface without overriding anything, adding no behavior
 * of its own.
 */
package o;

public final class ChartGestureNoopListener implements ChartGestureListener {}
