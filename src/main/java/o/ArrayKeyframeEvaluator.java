/*
 * Interpolates between FloatPair keyframe values. When a custom evaluator is set, it is given the
 * frame info first and any non-null answer it returns is used. Otherwise each component is blended
 * by progress f into one reused result object.
 */
package o;

import java.util.List;

public final class ArrayKeyframeEvaluator extends KeyframeAnimation {
    /**
     * Shared across calls: each evaluate overwrites and returns this same instance, so a caller
     * must copy it to keep an earlier value.
     */
    private final FloatPair result = new FloatPair();

    public ArrayKeyframeEvaluator(List list) {
        super(list);
    }

    @Override // o.KeyframeAnimation
    public final Object evaluate(Keyframe keyframe, float f) {
        // Both ends must be present, or IllegalStateException is thrown.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            FloatPair startValue = (FloatPair) keyframe.startValue;
            FloatPair endValue = (FloatPair) keyframe.endValue;
            if (this.customEvaluator != null) {
                ValueCallback<FloatPair> callback = this.customEvaluator;
                float startFrame = keyframe.startFrame;
                float endFrame = keyframe.endFrame.floatValue();
                float linearProgress = getLinearProgress();
                float interpolatedProgress = getInterpolatedProgress();
                FloatPair value = callback.getValue(callback.frameInfo.set(startFrame, endFrame, startValue, endValue, f, linearProgress, interpolatedProgress));
                // A null answer from the callback falls through to the default component-wise
                // blend.
                if (value != null) {
                    return value;
                }
            }
            this.result.first = Interpolation.lerp(startValue.first, endValue.first, f);
            this.result.second = Interpolation.lerp(startValue.second, endValue.second, f);
            return this.result;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
