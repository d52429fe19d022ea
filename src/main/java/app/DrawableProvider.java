/*
 * Declares one source that callers ask for a Drawable.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();
}
