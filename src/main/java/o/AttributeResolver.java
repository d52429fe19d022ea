/*
 * Resolves styled-attribute values to color state lists, drawables and pixel sizes, preferring an
 * explicit resource reference when one is set. The color and drawable lookups first ask
 * ResourceLoader to load the referenced resource id. They fall back to the array's own conversion
 * when there is no id or the loader returns null. The dimension lookup instead follows a
 * theme-attribute reference through the context's theme.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class AttributeResolver {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        // A resource id of 0 means the attribute holds an inline value rather than a reference, so
        // the loader is skipped and the array converts the value itself.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = ResourceLoader.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static ColorStateList getColorStateFromIcon(Context context, StyledAttributes styledAttributes, int i) {
        int resourceId;
        // Same order as getColorStateList, but it reads the id from the wrapped typedArray and
        // falls back through StyledAttributes.getColorStateList.
        if (styledAttributes.typedArray.hasValue(i) && (resourceId = styledAttributes.typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = ResourceLoader.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return styledAttributes.getColorStateList(i);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            Drawable drawable = ResourceLoader.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(i);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // TypedValue type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute whose
        // id sits in data. That id is resolved against the current theme. An absent value or any
        // other type uses the array's own conversion, with i2 as the default.
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        // The temporary array from obtainStyledAttributes has to be recycled; the size is read out
        // of it first.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }
}
