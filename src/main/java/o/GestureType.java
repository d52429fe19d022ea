/*
 * Lists gesture kinds, each fixed at construction to a one-shot or continuous indicator.
 */
package o;

public enum GestureType
{
	PINCH(IndicatorDirection.CONTINUOUS), TAP(IndicatorDirection.ONE_SHOT), LONG_TAP(IndicatorDirection.ONE_SHOT), SCROLL_HORIZONTAL(IndicatorDirection.CONTINUOUS), SCROLL_VERTICAL(IndicatorDirection.CONTINUOUS);
	
	public IndicatorDirection direction;

	GestureType(final IndicatorDirection direction) {
		this.direction = direction;
	}
}
