/*
 * An animation source that also reports its current progress as a float.
 */
package o;

public interface ProgressSource extends AnimationSource
{
	float getProgress();
}
