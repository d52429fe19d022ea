/*
 * A progress source that additionally reports a scale value as a float.
 */
package o;

public interface ProgressSourceWithScale extends ProgressSource
{
	float getScale();
}
