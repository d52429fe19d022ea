/*
 * Reads an indeterminate animation type and an indicator direction from XML attributes, on top of
 * the IndicatorSpec settings, and rejects combinations that the contiguous animation cannot draw.
 * validateSpec runs inside the constructor after the attributes are read, so an invalid
 * combination throws while the object is being built.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class IndeterminateIndicator extends IndicatorSpec {
    boolean hasReversedDirection;
    public int indeterminateAnimationType;
    public int indicatorDirection;

    public IndeterminateIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 2130969334);
    }

    public IndeterminateIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, StyleIds.INDICATOR);
    }

    private IndeterminateIndicator(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        int[] attrs = StyleableIds.Indicator.ATTRIBUTES;
        int styleRes = StyleIds.INDICATOR;
        int[] extraAttrs = {};
        ThemeChecks.checkTheme(context, attributeSet, 2130969334, styleRes);
        ThemeChecks.checkAttributes(context, attributeSet, attrs, 2130969334, styleRes, extraAttrs);
        TypedArray array = context.obtainStyledAttributes(attributeSet, attrs, 2130969334, styleRes);
        // Without the attribute, the animation type defaults to 1 and the direction defaults to 0.
        this.indeterminateAnimationType = array.getInt(0, 1);
        this.indicatorDirection = array.getInt(1, 0);
        // The array is recycled before validation, so an exception from validateSpec does not
        // leave it unreleased.
        array.recycle();
        validateSpec();
        // Only direction 1 counts as reversed; this is set after validateSpec, which does not read
        // it.
        this.hasReversedDirection = this.indicatorDirection == 1;
    }

    @Override
    final void validateSpec() {
        // Only type 0 is restricted: it needs a corner radius of zero or less and at least three
        // indicator colors. Other types pass unchecked.
        if (this.indeterminateAnimationType == 0) {
            if (this.cornerRadius > 0) {
                throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
            } else if (this.indicatorColors.length < 3) {
                throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }
    }
}
