/*
 * Abstract binder stub type that resolves an IBinder to appendReferring. It queries the
 * advertising-ID service interface descriptor. A null binder yields null, and an unmatched local
 * interface falls through to a new bufferAnyProperty wrapper.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReadableObjectId extends bufferMapProperty implements appendReferring {
    // Returns the in-process implementation when available, otherwise a remote proxy.
    public static appendReferring asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof appendReferring) {
            return (appendReferring) queryLocalInterface;
        }
        return new bufferAnyProperty(iBinder);
    }
}
