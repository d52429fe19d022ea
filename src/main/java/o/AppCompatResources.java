/*
 * Static helpers that fetch resources. Drawables go through the shared DrawableManager, and color
 * state lists go through ContextColors.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextColors.getColorStateList(context, resId);
    }
}
