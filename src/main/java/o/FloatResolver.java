/*
 * Picks the upper bound for a non-negative direction and the lower bound for a negative one. A
 * lower bound becomes 0 when limits.lower is positive, and an upper bound becomes 0 when
 * limits.upper is negative. Positive magnitude with negative direction yields 0.
 */
package o;

public final class FloatResolver implements RangeResolver {
    @Override
    public final float resolve(RangeItem item, RangeBounds bounds) {
        float lowerBound = bounds.lowerBound();
        float upperBound = bounds.upperBound();
        RangeLimits limits = bounds.limits();
        float magnitude = item.magnitude();
        float result = 0.0f;
        if (!(magnitude > 0.0f) || !(item.direction() < 0.0f)) {
            float lowerResult = limits.lower > 0.0f ? 0.0f : lowerBound;
            float upperResult = limits.upper < 0.0f ? 0.0f : upperBound;
            result = item.direction() >= 0.0f ? upperResult : lowerResult;
        }
        return result;
    }
}
