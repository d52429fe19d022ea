package o;

import android.graphics.Typeface;

/**
 * Base style for drawn text, with offsets, typeface, size and color. Sizes pass through
 * Dimensions.toPixels before being stored.
 */
public abstract class ShapeStyle {

    public boolean enabled = true;

    protected float xOffset = 5.0f;

    protected float yOffset = 5.0f;

    public Typeface typeface = null;

    protected float textSize = Dimensions.toPixels(10.0f);

    /**
     * The ARGB value 0xFF000000, which is opaque black.
     */
    public int textColor = -16777216;

    public final float getXOffset() {
        return this.xOffset;
    }

    public final void resetXOffset() {
        this.xOffset = Dimensions.toPixels(0.0f);
    }

    public final float getYOffset() {
        return this.yOffset;
    }

    public final void useNegativeYOffset() {
        this.yOffset = Dimensions.toPixels(-6.0f);
    }

    /**
     * Clamps the size to 6..24 before converting it.
     */
    public final void setTextSize(float f) {
        // The bounds apply before conversion: 30 is stored as toPixels(24), and 3 is stored as
        // toPixels(6).
        if (f > 24.0f) {
            f = 24.0f;
        }
        if (f < 6.0f) {
            f = 6.0f;
        }
        this.textSize = Dimensions.toPixels(f);
    }

    public final float getTextSize() {
        return this.textSize;
    }
}
