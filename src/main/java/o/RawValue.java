/*
 * Binder proxy call that packs a string, a presence flag, a Bundle and a callback binder into a
 * parcel from obtainParcel, then hands it to sendParcel.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RawValue extends StdDateFormat implements _cloneFormat {
    RawValue(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void sendResult(String str, Bundle bundle, pad3 bundleCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // 1 marks the bundle as present; a null bundle would throw NullPointerException on the
        // next line.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) bundleCallback);
        sendParcel(parcel);
    }
}
