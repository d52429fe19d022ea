/*
 * Resolves theme attributes into colours through short-lived styled-attribute arrays, each
 * recycled after use. getColor and getColorStateList read one attribute through a shared
 * one-element array. getDisabledColor prefers the disabled entry of a stateful colour list and
 * otherwise scales the plain colour's alpha by a float read from the theme.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class ThemeColors {
    static final int[] EMPTY_STATE = new int[0];
    static final int[] STATE_CHECKED = new int[]{16842912};
    /**
     * A negative value in a state set means that state is absent, so this matches views that are
     * not enabled.
     */
    static final int[] STATE_DISABLED = new int[]{-16842910};
    static final int[] STATE_FOCUSED = new int[]{16842908};
    static final int[] STATE_PRESSED = new int[]{16842919};
    /**
     * One-element attribute list reused by getColor and getColorStateList for every lookup.
     */
    private static final int[] TEMP_ARRAY = new int[1];
    /**
     * Per-thread TypedValue reused by getDisabledColor instead of allocating one per call.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal();

    public static int getColor(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TintedAttributes attributes = new TintedAttributes(context, context.obtainStyledAttributes(null, iArr));
        try {
            // An unset or unresolved attribute yields 0, which is transparent black.
            int color = attributes.array.getColor(0, 0);
            return color;
        } finally {
            // The finally block recycles the array even when reading throws.
            attributes.array.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TintedAttributes attributes = new TintedAttributes(context, context.obtainStyledAttributes(null, iArr));
        try {
            ColorStateList colorStateList = attributes.getColorStateList(0);
            return colorStateList;
        } finally {
            attributes.array.recycle();
        }
    }

    public static int getDisabledColor(Context context, int i) {
        ColorStateList colorStateList = getColorStateList(context, i);
        // A stateful list answers directly: its colour for the disabled state, or its default
        // colour when no entry matches.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(STATE_DISABLED, colorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = TL_TYPED_VALUE;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Reads a float from the theme and scales the base colour's alpha by it: alpha 255 with
        // 0.3 gives round(76.5) = 77.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int color = getColor(context, i);
        return ColorSupport.withAlpha(color, Math.round(Color.alpha(color) * f));
    }

    public static void touchAttributes(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(WidgetRes.styleable.Theme);
        try {
            // Only makes the Theme styleable get read; the hasValue result is discarded.
            obtainStyledAttributes.hasValue(WidgetRes.styleable.Theme_requiredAttr);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
