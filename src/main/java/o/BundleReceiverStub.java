/*
 * Receives a Bundle over binder and hands it to onResult. Transaction code 1 is the only one it
 * accepts.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
        // The parcel must be fully consumed before onResult runs, and writeNoException is written
        // only after onResult returns.
        ParcelUtil.checkFullyRead(parcel);
        onResult(bundle);
        reply.writeNoException();
        return true;
    }
}
