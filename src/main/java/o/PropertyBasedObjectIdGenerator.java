/*
 * Chooses a module source by asking the supplied lookup for two version numbers, one through its
 * two-argument overload and one with the flag true, then recording a sign in the result.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PropertyBasedObjectIdGenerator implements DynamiteModule.write {
    @Override
    public final DynamiteModule.write.IconCompatParcelizer read(Context context, String str, DynamiteModule.write.write_2 versions) {
        DynamiteModule.write.IconCompatParcelizer result = new DynamiteModule.write.IconCompatParcelizer();
        result.IconCompatParcelizer = versions.IconCompatParcelizer(context, str);
        result.MediaBrowserCompatCustomActionResultReceiver = versions.IconCompatParcelizer(context, str, true);
        int i = 0;
        // i2 defaults to 1, so equal nonzero versions such as 4 and 4 give 1.
        int i2 = 1;
        // 0 when both versions are zero, -1 when the remote version is lower than the local one, else 1
        if (result.IconCompatParcelizer == 0 && result.MediaBrowserCompatCustomActionResultReceiver == 0) {
            result.RemoteActionCompatParcelizer = i;
        } else {
            // With a first value of 3 and a second of 2, this sets -1.
            if (result.MediaBrowserCompatCustomActionResultReceiver < result.IconCompatParcelizer) {
                i2 = -1;
            }
            result.RemoteActionCompatParcelizer = i2;
        }
        return result;
    }
}
