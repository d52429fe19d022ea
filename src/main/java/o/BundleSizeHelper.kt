/*
 * Writes a Size or SizeF into a Bundle under a key, through static methods that Java callers can
 * reach.
 */
package o

import android.os.Bundle
import android.util.Size
import android.util.SizeF

private object BundleSizeHelper {

    @JvmStatic
    public fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    public fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
