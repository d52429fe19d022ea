/*
 * Client-side binder proxy for the Google Maps IUiSettingsDelegate interface. Each method writes
 * one boolean into a parcel from an inherited helper and hands it to another inherited method with
 * a distinct code: 18, 3 or 7.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends _readAndBindStringKeyMap implements AsWrapperTypeSerializer {
    UiSettingsProxy(IBinder iBinder) {
        // Binder checks this descriptor string against the interface name on the remote side.
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(boolean z) throws RemoteException {
        Parcel parcel = XA_();
        int i = setIgnorableProperties.write;
        // The boolean travels as an int: true is written as 1 and false as 0.
        parcel.writeInt(z ? 1 : 0);
        XB_(18, parcel);
    }

    @Override
    public final void RemoteActionCompatParcelizer(boolean z) throws RemoteException {
        Parcel parcel = XA_();
        int i = setIgnorableProperties.write;
        parcel.writeInt(z ? 1 : 0);
        XB_(3, parcel);
    }

    @Override
    public final void read(boolean z) throws RemoteException {
        Parcel parcel = XA_();
        int i = setIgnorableProperties.write;
        parcel.writeInt(z ? 1 : 0);
        XB_(7, parcel);
    }
}
