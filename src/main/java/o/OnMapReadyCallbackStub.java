/*
 * Server-side binder stub that handles transaction code 1. It reads a map delegate binder,
 * resolves it to a local object or a proxy, and passes it to onMapReady; a null binder yields a
 * null delegate. Any other code returns false without reading the parcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends DescriptorBinder implements MapReadyCallback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            GoogleMapDelegate delegate;
            if (binder == null) {
                delegate = null;
            } else {
                // Use the local implementation when in-process, otherwise wrap the remote binder
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                delegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface
                        : new GoogleMapDelegateProxy(binder);
            }
            ParcelUtils.enforceInterface(data);
            onMapReady(delegate);
            // Writes the no-exception marker into the reply, then reports the transaction as
            // handled.
            reply.writeNoException();
            return true;
        }

        return false;
    }

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
