package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Bound client for the Google Play services tap-and-pay service. The superclass does the binding;
 * this class supplies the start action and interface descriptor, the required feature list, the
 * minimum service APK version and request extras. It turns the returned IBinder into a
 * TapAndPayServiceProxy. The descriptor returned by getServiceDescriptor is also the key used to
 * look up an in-process interface, so the two must stay in agreement.
 */
public final class VisibilityCheckerStd extends BoundServiceClient {
    public VisibilityCheckerStd(Context context, Looper looper, ConnectionListener connectionListener, ConnectionFailureListener failureListener, ClientConfig config) {
        // The number 79 is passed through to the superclass constructor unchanged.
        super(context, looper, 79, config, connectionListener, failureListener);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TapAndPayFeatures.ALL;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        // A null binder gives a null interface and no proxy is built.
        if (iBinder == null) {
            return null;
        }
        // When the service lives in the same process, queryLocalInterface returns its object
        // directly, avoiding IPC.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        if (queryLocalInterface instanceof TapAndPayServiceProxy) {
            iInterface = (TapAndPayServiceProxy) queryLocalInterface;
        } else {
            // Otherwise the raw binder is wrapped, so calls go through a proxy to the remote
            // service.
            iInterface = new TapAndPayServiceProxy(iBinder);
        }
        return iInterface;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        // The SDK version string travels with each service request inside the extras bundle.
        bundle.putString("sdk_version", "18.3.2");
        return bundle;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.tapandpay.service.BIND";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.tapandpay.internal.ITapAndPayService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final boolean isSupported() {
        // Reported as supported unconditionally.
        return true;
    }
}
