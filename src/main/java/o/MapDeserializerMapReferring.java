/*
 * Client proxy for a bitmap descriptor factory over a binder. Each call obtains a data parcel and
 * writes its argument. It then sends the parcel with a fixed transaction code, wraps the strong
 * binder read from the reply as an IObjectWrapper, and recycles the reply.
 */
package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapDeserializerMapReferring extends _readAndBindStringKeyMap implements _readAndUpdateStringKeyMap {
    MapDeserializerMapReferring(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainData();
        setIgnorableProperties.writeParcelable(data, bitmap);
        // The remote side dispatches on this code, so 6 here and 1 in read must match its
        // numbering.
        Parcel reply = transact(6, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper read(int i2) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i2);
        Parcel reply = transact(1, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
