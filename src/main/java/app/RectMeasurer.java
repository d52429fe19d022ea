package app;

import android.graphics.RectF;

public interface RectMeasurer {
    /**
     * Computes a value from the given rectangle.
     *
     * @param point the rectangle to measure
     * @return the computed value
     */
    float measure(RectF point);
}
