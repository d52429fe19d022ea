/*
 * Wraps a Binder proxy for synchronous calls. A caller gets a parcel from newRequestParcel, which
 * writes the interface descriptor first, adds its arguments, and passes the parcel to
 * transactForReply or transactVoid. Both methods recycle that data parcel, so it must not be
 * reused.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class updateObject implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    /**
     * Returns the reply still unrecycled for the caller to read and recycle. It is recycled here
     * only on a runtime error, and a RemoteException is rethrown unchecked.
     */
    protected final Parcel transactForReply(int what, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(what, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    protected final void transactVoid(int what, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call wait for the remote side to finish.
            this.binder.transact(what, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public updateObject(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
