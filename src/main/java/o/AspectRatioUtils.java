/*
 * Ranks and checks aspect ratios. RatioComparator fits each Rational inside a base ratio, 4:3
 * unless one is given, and orders candidates so that those whose rectangle covers the target come
 * first, smallest first, and the rest follow by how much they overlap the target. isSupported
 * accepts a Size whose own ratio matches exactly, or one that is within 16 pixels on a side that
 * is a multiple of 16, using isRatioClose and SizeUtils.MIN_SIZE.
 */
package o;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

public final class AspectRatioUtils {
    public final static class RatioComparator implements Comparator {
        private final Rational baseRatio;
        private final Rational target;
        private final RectF targetRect;

        /**
         * toRect places every rectangle at the origin, so the overlap is the smaller width times
         * the smaller height.
         */
        private static float overlapArea(RectF left, RectF right) {
            float overlapWidth = left.width() < right.width() ? left.width() : right.width();
            float overlapHeight = left.height() < right.height() ? left.height() : right.height();
            return overlapWidth * overlapHeight;
        }

        private static boolean fitsIn(RectF rect, RectF other) {
            return rect.width() >= other.width() && rect.height() >= other.height();
        }

        private RectF toRect(Rational rational) {
            RectF rect;
            float width;
            float height;
            // Fits the ratio inside the base. With base 4:3, 4:3 gives 4x3; the wider 16:9 keeps
            // width 4 and gets height 9*4/16 = 2.25; the narrower 3:4 keeps height 3 and gets
            // width 3*3/4 = 2.25.
            if(rational.floatValue() == this.baseRatio.floatValue()) {
                width = ((float)this.baseRatio.getNumerator());
                height = ((float)this.baseRatio.getDenominator());
                rect = new RectF(0, 0, width, height);
            }
            else if(rational.floatValue() > this.baseRatio.floatValue()) {
                width = ((float)this.baseRatio.getNumerator());
                height = ((float)rational.getDenominator()) * ((float)this.baseRatio.getNumerator()) / ((float)rational.getNumerator());
                rect = new RectF(0, 0, width, height);
            }
            else {
                width = ((float)rational.getNumerator()) * ((float)this.baseRatio.getDenominator()) / ((float)rational.getDenominator());
                height = ((float)this.baseRatio.getDenominator());
                rect = new RectF(0, 0, width, height);
            }

            return rect;
        }

        public RatioComparator(Rational targetRatio, Rational baseRatio) {
            super();
            this.target = targetRatio;
            // A null base falls back to 4:3. It must be assigned before toRect runs below, because
            // toRect reads baseRatio.
            if(baseRatio == null) {
                baseRatio = new Rational(AspectRatioUtils.FOUR_BY_THREE.getNumerator(), AspectRatioUtils.FOUR_BY_THREE.getDenominator());
            }

            this.baseRatio = baseRatio;
            this.targetRect = this.toRect(this.target);
        }

        @Override  // java.util.Comparator
        public final int compare(Object lhs, Object rhs) {
            Rational lRatio = (Rational)lhs;
            Rational rRatio = (Rational)rhs;
            if(lRatio.equals(rRatio)) {
                return 0;
            }

            RectF lRect = this.toRect(lRatio);
            RectF rRect = this.toRect(rRatio);
            boolean lFits = AspectRatioUtils.RatioComparator.fitsIn(lRect, this.targetRect);
            boolean rFits = AspectRatioUtils.RatioComparator.fitsIn(rRect, this.targetRect);
            // With target 16:9 on base 4:3, the target rectangle is 4x2.25. Both 4:3 (area 12) and
            // 16:9 (area 9) cover it, so 16:9 sorts first because it is smaller.
            if(lFits && rFits) {
                return ((int)Math.signum(lRect.width() * lRect.height() - rRect.width() * rRect.height()));
            }

            if(lFits) {
                return -1;
            }

            if(rFits) {
                return 1;
            }

            // When neither covers the target, the larger overlap sorts first, which is why the
            // result is negated.
            return -((int)Math.signum(AspectRatioUtils.RatioComparator.overlapArea(lRect, this.targetRect) - AspectRatioUtils.RatioComparator.overlapArea(rRect, this.targetRect)));
        }
    }

    public static final Rational SIXTEEN_BY_NINE;
    public static final Rational NINE_BY_SIXTEEN;
    public static final Rational FOUR_BY_THREE;
    public static final Rational THREE_BY_FOUR;

    static {
        FOUR_BY_THREE = new Rational(4, 3);
        THREE_BY_FOUR = new Rational(3, 4);
        SIXTEEN_BY_NINE = new Rational(16, 9);
        NINE_BY_SIXTEEN = new Rational(9, 16);
    }

    public static boolean isSupported(Size size, Rational ratio) {
        Size minSize = SizeUtils.MIN_SIZE;
        // A null ratio is never supported. A size whose own width:height equals the ratio is
        // always supported, whatever its area.
        if (ratio == null) {
            return false;
        }
        if (!ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
            if (SizeUtils.area(size) < SizeUtils.area(minSize)) {
                return false;
            }
            int width = size.getWidth();
            int height = size.getHeight();
            int ratioWidth = (int) ((long) ratio.getDenominator());
            int aspectDenominator = ratio.getNumerator();
            // This is the height:width form, used when the height is the base side.
            Rational inverseRatio = new Rational(ratioWidth, aspectDenominator);
            // Example: 1920x1088 at 16:9 checks 1072*16/9 = 1905.8, which lies inside (1904,
            // 1936), so it passes. If that check fails, the width side is tried with the inverse
            // ratio.
            if (width % 16 == 0 && height % 16 == 0) {
                if (!AspectRatioUtils.isRatioClose(Math.max(0, height - 16), width, ratio)) {
                    return AspectRatioUtils.isRatioClose(Math.max(0, width - 16), height, inverseRatio);
                }
            } else if (width % 16 == 0) {
                return AspectRatioUtils.isRatioClose(height, width, ratio);
            } else {
                if (height % 16 == 0) {
                    return AspectRatioUtils.isRatioClose(width, height, inverseRatio);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Scales length by the ratio and accepts the result only if it falls strictly between
     * baseLength-16 (floored at 0) and baseLength+16. A baseLength that is not a multiple of 16
     * throws IllegalArgumentException.
     */
    private static boolean isRatioClose(int length, int baseLength, Rational ratio) {
        if (baseLength % 16 != 0) {
            throw new IllegalArgumentException();
        }
        double ratioLength = (double) (length * ratio.getNumerator());
        int aspectNumerator = ratio.getDenominator();
        return ratioLength / ((double) aspectNumerator) > ((double) Math.max(0, baseLength - 16)) && ratioLength / ((double) aspectNumerator) < ((double) (baseLength + 16));
    }
}
