/*
 * Captures a context's Resources and the package name that owns one fixed resource id. It rejects
 * a null context with NullPointerException before touching resources.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcePackageHolder {
    public final String packageName;
    public final Resources resources;

    public ResourcePackageHolder(Context context) {
        if (context != null) {
            this.resources = context.getResources();
            this.packageName = this.resources.getResourcePackageName(2131886705);
            return;
        }
        throw new NullPointerException("null reference");
    }
}
