/*
 * Binder stub that decodes incoming transactions for the callbacks interface descriptor and
 * forwards them to the abstract callback methods. Codes 1 to 3 each read a status int followed by
 * code-specific arguments, in the order the sender wrote them, then check that no data remains.
 * Each then dispatches and writes an empty no-exception reply. Any other code returns false
 * without reading the parcel or writing a reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // o.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                int status = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                // Rejects the parcel if bytes remain after the expected fields.
                ParcelUtils.enforceNoDataAvail(data);
                onResult(status, binder, bundle);
                break;
            }
            case 2: {
                int status = data.readInt();
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onEvent(status, bundle);
                break;
            }
            case 3: {
                int status = data.readInt();
                IBinder binder = data.readStrongBinder();
                ConnectionPayload payload = (ConnectionPayload) ParcelUtils.createParcelable(data, ConnectionPayload.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onConnected(status, binder, payload);
                break;
            }
            default:
                // Unknown codes are reported as unhandled, and no reply is written.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
