/*
 * Client-side Binder proxy for the ICertData interface. Each method sends a transaction code with
 * the parcel from obtainData, reads one typed value from the reply, and recycles the reply before
 * returning.
 */
package support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData
{
    CertDataProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }
    
    @Override
    public final IObjectWrapper getObjectWrapper() throws RemoteException {
        final Parcel reply = this.transactAndRead(1, obtainData());
        // The reply carries a strong binder, which is wrapped as an IObjectWrapper.
        final IObjectWrapper stub = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return stub;
    }
    
    @Override
    public final int getIntValue() throws RemoteException {
        final Parcel reply = this.transactAndRead(2, obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
