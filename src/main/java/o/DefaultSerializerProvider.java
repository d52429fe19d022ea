/*
 * Resource helpers that resolve the package owning the app's resources, then read a string
 * resource from it by name.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class DefaultSerializerProvider {
    public static String getResourcePackageName(Context context) {
        String packageName;
        try {
            // Falls back to the context's package name when the anchor id has no resource.
            packageName = context.getResources().getResourcePackageName(ResourceIds.Anchor.value);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final String getStringResource(String name, Resources resources, String packageName) {
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 for an unknown name; both that case and a failed lookup give
        // null.
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }
}
