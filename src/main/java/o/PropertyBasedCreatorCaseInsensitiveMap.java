/*
 * Version lookup for DynamiteModule that forwards each query to DynamiteModule's static methods,
 * unchanged.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PropertyBasedCreatorCaseInsensitiveMap implements DynamiteModule.write.write_2 {
    @Override
    public final int IconCompatParcelizer(Context context, String str) {
        return DynamiteModule.read(context, str);
    }

    @Override
    public final int IconCompatParcelizer(Context context, String str, boolean z) {
        // The boolean flag is passed straight through to DynamiteModule.
        return DynamiteModule.IconCompatParcelizer(context, str, z);
    }
}
