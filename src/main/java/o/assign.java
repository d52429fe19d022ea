/*
 * Picks which of two version lookups a Dynamite module load uses. The first lookup's version is
 * stored, and if it is nonzero the choice is -1. Otherwise a second lookup with the flag true is
 * made, and the choice is 1 when that version is nonzero.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class assign implements DynamiteModule.write {
    @Override // com.google.android.gms.dynamite.DynamiteModule.write
    public final DynamiteModule.write.IconCompatParcelizer read(Context context, String str, DynamiteModule.write.write_2 source) {
        DynamiteModule.write.IconCompatParcelizer result = new DynamiteModule.write.IconCompatParcelizer();
        int version = source.IconCompatParcelizer(context, str);
        result.IconCompatParcelizer = version;
        // For example, a first version of 4 gives choice -1 and skips the second lookup, while a
        // first version of 0 and a second of 2 give choice 1.
        if (version != 0) {
            result.RemoteActionCompatParcelizer = -1;
        } else {
            int fallbackVersion = source.IconCompatParcelizer(context, str, true);
            result.MediaBrowserCompatCustomActionResultReceiver = fallbackVersion;
            // If both versions are 0, the choice field keeps whatever value the result's
            // constructor gave it.
            if (fallbackVersion != 0) {
                result.RemoteActionCompatParcelizer = 1;
            }
        }
        return result;
    }
}
