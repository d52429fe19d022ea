/*
 * Reads the current configuration and theme to place the screen in a size category and to compute
 * the action bar height.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.microblink.library.R;

public final class ScreenHelper {
    public Context context;

    public ScreenHelper(Context context2) {
        this.context = context2;
    }

    /**
     * When width is at most 600dp, both area tests always pass, so 5 comes exactly when
     * smallestScreenWidthDp or screenWidthDp exceeds 600. Below that, 4 comes unless width is
     * under 500 and a width of 481 to 499 has height at most 640; then width 360 or more gives 3,
     * less gives 2. Examples: width 490 and height 700 gives 4, width 400 gives 3, width 320 gives
     * 2.
     */
    public final int screenSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int i = configuration.screenWidthDp;
        int i2 = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && i <= 600
                && (i <= 960 || i2 <= 720) && (i <= 720 || i2 <= 960)) {
            if (i < 500 && (i <= 640 || i2 <= 480) && (i <= 480 || i2 <= 640)) {
                if (i >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    public final int actionBarHeight() {
        // The height is read from the ActionBar style, defaulting to 0. When tabs are not embedded
        // it is capped at the stacked max height, and the typed array is recycled before
        // returning.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, ResourceIds.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(ResourceIds.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
