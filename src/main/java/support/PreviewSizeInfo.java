/*
 * Captures a size spec's width and height along with a target aspect ratio, and records whether
 * that ratio is landscape or square. A static helper swaps a size's dimensions when the computed
 * relative rotation is a quarter turn.
 */
package support;

import android.util.Rational;
import android.util.Size;

final class PreviewSizeInfo {
    final int width;
    final int height;
    final Rational ratio;
    final boolean wide;

    PreviewSizeInfo(SizeSpec spec,
                    Rational targetRatio) {

        width = spec.getWidth();
        height = spec.getHeight();
        ratio = targetRatio;
        // A null ratio counts as wide; e.g. 16/9 and 1/1 are wide, while 3/4 is not.
        wide = targetRatio == null || targetRatio.getNumerator() >= targetRatio.getDenominator();
    }

    // Swaps width and height when the relative rotation is a quarter turn.
    static Size rotateSize(Size size,
                           int rotation,
                           int facing, int orientationDegrees) {

        // A null size is returned unchanged.
        if (size != null) {
            final int relativeRotation = RotationUtil.relativeRotation(
                RotationUtil.toDegrees(rotation), orientationDegrees,
                1 == facing);

            if (relativeRotation == 90 || relativeRotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }
}
