/*
 * Client-side binder proxy: each call builds a request parcel headed by a fixed interface token,
 * sends it to the remote binder, and rethrows any exception the reply reports.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected InterfaceProxy(IBinder bind, String interface_descriptor) {
        this.remote = bind;
        // The passed descriptor is not used.
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    protected final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Consumes req: both parcels are recycled in finally even when the call fails, so callers must
     * not touch req afterwards; flag 0 makes the call wait for the reply.
     */
    protected final void transactAndRecycle(int i, Parcel req) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, req, obtain, 0);
                obtain.readException();
            } finally {
                req.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Erasure turns the cast into a no-op, so checked exceptions such as RemoteException escape
     * undeclared, and the return type lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
