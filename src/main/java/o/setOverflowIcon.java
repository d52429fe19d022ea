/*
 * Wraps a Context and a TypedArray of style attributes and reads drawables and color state lists
 * from them. It first tries to resolve a resource id through helper loaders that take the context,
 * and otherwise reads the typed array directly.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class setOverflowIcon {
    TypedValue mTypedValue;
    public final TypedArray mTypedArray;
    final Context mContext;

    public setOverflowIcon(Context context, TypedArray typedArray) {
        this.mContext = context;
        this.mTypedArray = typedArray;
    }

    public final Drawable getDrawable(int index) {
        if(this.mTypedArray.hasValue(index)) {
            int resourceId = this.mTypedArray.getResourceId(index, 0);
            // A zero id means the attribute holds an inline value rather than a reference, so the
            // typed array decodes that value instead.
            if(resourceId != 0) {
                return removeOnNewIntentListener.getDrawable(this.mContext, resourceId);
            }
        }
        return this.mTypedArray.getDrawable(index);
    }

    public final Drawable getAnimatedDrawable(int index) {
        if(this.mTypedArray.hasValue(index)) {
            int resourceId = this.mTypedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                return setSupportProgressBarIndeterminate.write().gG_(this.mContext, resourceId, true);
            }
        }
        // Unlike getDrawable, this has no typed-array fallback: a missing or inline value gives
        // null.
        return null;
    }

    public final ColorStateList getColorStateList(int index) {
        if(this.mTypedArray.hasValue(index)) {
            int resourceId = this.mTypedArray.getResourceId(index, 0);
            if(resourceId != 0) {
                ColorStateList colorStateList = removeOnNewIntentListener.getColorStateList(this.mContext, resourceId);
                // If the helper returns null, the code falls through to the typed array.
                if(colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.mTypedArray.getColorStateList(index);
    }
}
