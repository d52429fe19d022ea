/*
 * Adds to ItemHost getters for an icon Drawable, two ints, an enabled flag and a float size.
 */
package o;

import android.graphics.drawable.Drawable;

public interface ActivityHost<T extends HostItem> extends ItemHost<T> {
    Drawable getIconDrawable();

    int getLifecycle();

    int getSavedStateRegistry();

    boolean isEnabled();

    float getSize();
}
