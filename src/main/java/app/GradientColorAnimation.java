/*
 * Interpolates gradient keyframes by blending each stop's position and color between a keyframe's
 * start and end values. The results are written into one preallocated GradientStops, whose stop
 * count is fixed from the first keyframe's start value.
 */
package app;

import java.util.List;

public final class GradientColorAnimation extends KeyframeAnimationBase {
    private final GradientStops result;

    public GradientColorAnimation(List list) {
        super(list);
        int i = 0;
        GradientStops first = (GradientStops) ((AnimationKeyframe) list.get(0)).startValue;
        if (first != null) {
            i = first.colors.length;
        }
        // Sized once here and filled in place by getValue, so a null first start value gives zero
        // stops.
        this.result = new GradientStops(new float[i], new int[i]);
    }

    @Override
    final Object getValue(AnimationKeyframe keyframe, float f) {
        GradientStops target = this.result;
        GradientStops start = (GradientStops) keyframe.startValue;
        GradientStops end = (GradientStops) keyframe.endValue;
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + start.colors.length + " vs " + end.colors.length + ")");
        }
        for (int i = 0; i < start.colors.length; i++) {
            target.positions[i] = Interpolation.lerp(start.positions[i], end.positions[i], f);
            target.colors[i] = ColorBlend.evaluate(f, start.colors[i], end.colors[i]);
        }
        // Every call returns this same instance, so a caller holding it sees it overwritten by the
        // next evaluation.
        return this.result;
    }
}
