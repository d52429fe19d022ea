/*
 * Reads an IBinder stored under a key in a Bundle by delegating to Bundle.getBinder through the
 * nested Impl class.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinders {
    static class Impl {
        static IBinder getBinder(Bundle bundle, String str) {
            return bundle.getBinder(str);
        }
    }

    public static IBinder getBinder(Bundle bundle, String str) {
        return Impl.getBinder(bundle, str);
    }
}
