/*
 * Read-only view of a scale's current, minimum, maximum and fraction values.
 */
package o;

public interface ScaleState {
    float getCurrent();

    float getMaximum();

    float getMinimum();

    float getFraction();
}
