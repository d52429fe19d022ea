/*
 * Loads a drawable from targetContext. It tries CompatResources first, with the optional theme
 * applied, and falls back to ThemedResources with that theme or with the context's own theme.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * Cleared after one NoClassDefFoundError, and volatile so that all threads then skip the
     * compat path.
     */
    private static volatile boolean compatLoaderAvailable = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Resources.Theme resolvedTheme;
        try {
            if (compatLoaderAvailable) {
                Context themedContext = targetContext;
                if (theme != null) {
                    themedContext = new ThemedContext(targetContext, theme);
                }
                return CompatResources.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError unused) {
            // The compat loader is missing at runtime; skip it from now on.
            compatLoaderAvailable = false;
        } catch (IllegalStateException e) {
            // Only a failure in another package's resources falls back to ContextResources, while
            // the same failure for the app's own package is rethrown.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return ContextResources.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException unused2) {
        }
        // Reached when the compat path is skipped or throws NoClassDefFoundError or
        // NotFoundException.
        if (theme == null) {
            resolvedTheme = targetContext.getTheme();
        } else {
            resolvedTheme = theme;
        }
        return ThemedResources.getDrawable(targetContext.getResources(), resId, resolvedTheme);
    }
}
