/*
 * Float helpers that pick whichever of two values lies nearer a target by absolute difference.
 */
package cz.ralnono.zenid.sdk.internal.util;

public final class MathUtils {

    private MathUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    /**
     * Ties go to value1; e.g. target 5 with 3 and 7 returns 3.
     */
    public static float getClosest(float value1, float value2, float target) {
        return getDistance(value1, target) <= getDistance(value2, target) ? value1 : value2;
    }

    public static float getDistance(float value1, float value2) {
        return Math.abs(value1 - value2);
    }

}
