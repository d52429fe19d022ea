/*
 * Mutable holder for mode, direction, aspect ratio and maximum dimension, plus a nested Builder
 * that holds a ratio, a dimension and a count range.
 */
package o;

import android.util.Rational;

public final class ViewportSpec {
    public int mode;
    public int direction;
    public Rational aspectRatio;
    public int maxDimension;

    /**
     * The arguments do not follow the field order: the second int is stored as maxDimension and
     * the third as direction.
     */
    public ViewportSpec(int i, Rational rational, int i2, int i3) {
        this.mode = i;
        this.aspectRatio = rational;
        this.maxDimension = i2;
        this.direction = i3;
    }

    public static final class Builder {
        public final int maxDimension;
        public final Rational aspectRatio;
        public int minCount = 1;
        public int maxCount = 0;

        public Builder(Rational rational, int i) {
            this.aspectRatio = rational;
            this.maxDimension = i;
        }
    }
}
