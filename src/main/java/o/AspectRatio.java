/*
 * Represents a width-to-height ratio kept in lowest terms. Instances come only from the static
 * factories, which reduce the pair and then return a shared instance from a cache keyed by text,
 * so equal reduced pairs give the same object. Ordering, equality and hashing all work on the
 * float quotient width/height, so the three agree with one another.
 */
package o;

import java.util.HashMap;

public final class AspectRatio implements Comparable {
    /**
     * Keyed by the reduced "x:y" text; entries are added and never removed.
     */
    private final static HashMap<String, AspectRatio> cache = new HashMap<>(16);

    public final int width;

    public final int height;

    @Override
    public final int compareTo(Object other) {
        AspectRatio always = (AspectRatio) other;
        float thisF = (float) width / (float) height;
        float otherF = (float) always.width / (float) always.height;
        return Float.compare(thisF, otherF);
    }

    public static AspectRatio of(Fraction fraction) {
        return of(fraction.numerator, fraction.denominator);
    }

    public static AspectRatio of(int x, int y) {
        // Reduce by the greatest common divisor.
        int d = x;
        int e = y;
        // Euclid's algorithm: for 1920 and 1080 the remainders run 840, 240, 120, 0, leaving d =
        // 120 and giving 16:9.
        while (e != 0) {
            int temp = d;
            d = e;
            e = temp % e;
        }
        // When d is zero (both inputs zero) or negative, the pair is cached as given, without
        // reduction.
        if (d > 0) {
            x /= d;
        }

        if (d > 0) {
            y /= d;
        }
        String key = "" + x + ":" + y;
        AspectRatio result = cache.get(key);
        if (result == null) {
            result = new AspectRatio(x, y);
            cache.put(key, result);
        }
        return result;
    }

    public static AspectRatio parse(String s) {
        String[] split = s.split(":");
        if (split.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        // Integer.parseInt throws NumberFormatException for non-numeric parts, so a wrong part
        // count and a bad number both end in that one exception type.
        return of(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }

    private AspectRatio(int x, int y) {
        width = x;
        height = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof AspectRatio) {
            AspectRatio other = (AspectRatio) obj;
            float thisF = (float) width / (float) height;
            float otherF = (float) other.width / (float) other.height;
            return thisF == otherF;
        }

        return false;
    }

    @Override
    public final String toString() {
        return width + ":" + height;
    }

    @Override
    public final int hashCode() {
        // Hashing the quotient's bits keeps hashCode consistent with equals; with a zero height,
        // float division yields infinity or NaN instead of throwing.
        float thisF = (float) width / (float) height;
        return Float.floatToIntBits(thisF);
    }
}
