/*
 * Indicator modes: one-shot for taps, continuous for pinches and scrolls.
 */
package o;

public enum IndicatorDirection
{
	ONE_SHOT, CONTINUOUS;
}
