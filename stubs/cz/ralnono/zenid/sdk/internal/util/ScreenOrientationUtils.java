/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk.internal.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenOrientationUtils {
    private ScreenOrientationUtils() {
    }

    /** Whether the context's configuration is in portrait orientation. */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
