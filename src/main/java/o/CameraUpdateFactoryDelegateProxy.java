/*
 * Client-side binder proxy that packs camera-update factory calls into parcels, sends each as a
 * numbered transaction to the remote delegate, and unwraps the returned binder as an
 * IObjectWrapper. Each method gets a request parcel from ProxyBase, writes its arguments in a
 * fixed order, transacts, reads one strong binder from the reply and then recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryDelegateProxy extends ProxyBase implements ICameraUpdateFactoryDelegate {
    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, latLng);
        data.writeFloat(zoom);
        // Transaction code 9 and the write order (LatLng, then zoom) must match what the remote
        // side reads.
        Parcel reply = this.transactAndReadException(9, data);
        IObjectWrapper objWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return objWrapper;
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int padding) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, bounds);
        data.writeInt(padding);
        // Code 10 carries the bounds followed by the padding as an int.
        Parcel reply = this.transactAndReadException(10, data);
        IObjectWrapper objWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return objWrapper;
    }

    /**
     * The descriptor passed to ProxyBase names the remote interface these transactions target.
     */
    CameraUpdateFactoryDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
