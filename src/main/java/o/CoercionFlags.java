/*
 * Exposes one int flag that is nonzero only on API 31 or later.
 */
package o;

import android.os.Build;

public final class CoercionFlags {
    /**
     * Bit 25 (33554432) when SDK_INT is at least 31, otherwise 0, so OR-ing it in changes nothing
     * on older versions.
     */
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 1 << 25 : 0;
}
