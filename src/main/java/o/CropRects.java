/*
 * Crops a size to the largest centered rect with the requested ratio. When the two ratios differ
 * by at most 5.0E-4, the whole area is kept; a wider size loses width, and any other size loses
 * height. For 1920x1080 at 4:3 the width becomes 1440 and left becomes 240, giving (240, 0, 1680,
 * 1080).
 */
package o;

import android.graphics.Rect;

public final class CropRects {
	// Returns the centered rect inside the given size that has the requested ratio.
	public static Rect computeFittedRect(Dimensions size, SizeRatio ratio) {
		int width = size.width;
		int height = size.height;
		float f = ((float) ratio.numerator) / ((float) ratio.denominator);
		SizeRatio sizeRatio = SizeRatio.ofSize(size);
		if (Math.abs(f - (((float) sizeRatio.numerator) / ((float) sizeRatio.denominator))) <= 5.0E-4f) {
			return new Rect(0, 0, width, height);
		}
		SizeRatio fullRatio = SizeRatio.of(width, height);
		int left = 0;
		int top;
		if (((float) fullRatio.numerator) / ((float) fullRatio.denominator) > ((float) ratio.numerator) / ((float) ratio.denominator)) {
			int round = Math.round(((float) height) * (((float) ratio.numerator) / ((float) ratio.denominator)));
			left = Math.round(((float) (width - round)) / 2.0f);
			width = round;
			top = 0;
		} else {
			int round = Math.round(((float) width) / (((float) ratio.numerator) / ((float) ratio.denominator)));
			top = Math.round(((float) (height - round)) / 2.0f);
			height = round;
		}
		return new Rect(left, top, width + left, height + top);
	}
}
