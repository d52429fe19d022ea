package o;

import android.content.Context;
import android.util.TypedValue;

/**
 * Provides simple utilities for retrieving attributes of the current theme.
 */
public final class ThemeAttributes {
    /**
     * Returns the data value of the given theme attribute, or {@code defaultValue} if the attribute
     * cannot be resolved in the context's theme.
     */
    public static int resolveDataOrDefault(
            Context context, int attributeResId, int defaultValue) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value before data is read.
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            value = null;
        }
        // The raw data int is returned without checking value.type, so its meaning depends on the
        // attribute's type.
        return value != null ? value.data : defaultValue;
    }

    public static final class Attrs {
        /**
         * Single-attribute array; DEFAULT_INDEX 0 selects its only entry in styled-attribute
         * lookups.
         */
        public static final int[] ATTRS = {2130969727};
        public static final int DEFAULT_INDEX = 0;
    }
}
