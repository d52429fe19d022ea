/*
 * Produces integer animation values. getValue passes the current keyframe and interpolated
 * progress to evaluate, which first asks an installed value override and otherwise interpolates
 * the keyframe's start and end ints. computeValue sends the base sequence's generic path through
 * the same logic.
 */
package support;

import java.util.List;

@SuppressWarnings("unchecked")
public final class KeyframeList extends KeyframeSequence {
    public KeyframeList(List exifTags) {
        super(exifTags);
    }

    private int evaluate(AnimationKeyframe<Integer> keyframe, float fraction) {
        // Both endpoints are checked before the override, since the fallback path unboxes them.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueOverride != null) {
            ValueOverride<Integer> typeEvaluator = valueOverride;
            float startFraction = keyframe.startFraction;
            float endFraction = keyframe.endFraction.floatValue();
            Object startObject = keyframe.startValue;
            Object endObject = keyframe.endValue;
            float linearProgress = getLinearProgress();
            float overallProgress = getOverallProgress();
            Integer evaluatedInt = typeEvaluator.resolve(typeEvaluator.frame.update(
                    startFraction, endFraction, startObject, endObject, fraction,
                    linearProgress, overallProgress));
            // A null from the override falls through to plain interpolation.
            if (evaluatedInt != null) {
                return evaluatedInt.intValue();
            }
        }
        // 784923401 marks an int value that has not been cached yet
        if (keyframe.startValueInt == 784923401) {
            // The boxed value is unboxed once per keyframe and reused on later frames.
            keyframe.startValueInt =
                    keyframe.startValue.intValue();
        }
        int startInt = keyframe.startValueInt;
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt =
                    keyframe.endValue.intValue();
        }
        int endInt = keyframe.endValueInt;
        return Interpolation.lerp(startInt, endInt, fraction);
    }

    public final int getValue() {
        return evaluate(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    final Object computeValue(AnimationKeyframe keyframe, float fraction) {
        return evaluate(keyframe, fraction);
    }
}
