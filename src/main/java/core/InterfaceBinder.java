/*
 * Binder base that registers itself under an interface descriptor and routes incoming transactions
 * to dispatchTransaction, which subclasses override.
 */
package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String str) {
        // attachInterface makes queryLocalInterface with this descriptor return this object and
        // supplies getInterfaceDescriptor.
        attachInterface(this, str);
    }

    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Throws a NullPointerException unless a subclass overrides it; the returned boolean tells
        // Binder whether the code was handled.
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range are offered to Binder first; user codes must carry this interface token.
        if (i > 16777215) {
            // If Binder handles a system code itself, the call ends here; otherwise the code still
            // goes on to dispatchTransaction.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws when the caller's token differs, so mismatched calls never
            // reach dispatchTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
