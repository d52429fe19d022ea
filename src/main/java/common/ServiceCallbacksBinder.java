/*
 * Binder stub for a tap-and-pay callbacks interface. onTransact gives codes above
 * IBinder.LAST_CALL_TRANSACTION (16777215) to Binder first. For all other codes it checks the
 * interface token, then hands the call to dispatchTransaction for subclasses to handle.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceCallbacksBinder extends Binder implements IInterface {
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    protected ServiceCallbacksBinder(String interfaceDescriptor) {
        // Registers this object as the local interface under this descriptor, which
        // getInterfaceDescriptor then returns for the token check.
        attachInterface(this, "com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            // A system code that Binder does not handle still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
