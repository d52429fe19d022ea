/*
 * Animator evaluator that moves each edge of a Rect linearly from its start value to its end
 * value, creating a new Rect per frame.
 */
package core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

final class RectInterpolationEvaluator implements TypeEvaluator {
    private Rect bounds;

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        // Each offset is truncated toward zero; e.g. left going from 0 to 10 at fraction 0.25
        // gives 2.
        return new Rect(rect.left + ((int) ((rect2.left - rect.left) * f)), rect.top + ((int) ((rect2.top - rect.top) * f)), rect.right + ((int) ((rect2.right - rect.right) * f)), rect.bottom + ((int) ((rect2.bottom - rect.bottom) * f)));
    }
}
