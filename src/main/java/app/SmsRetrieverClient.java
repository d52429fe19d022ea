/*
 * Connects to the SMS retriever service through the ServiceClient base, supplying the descriptor,
 * start action, minimum service version and feature list it asks for, and always reporting the
 * service as enabled.
 */
package app;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverClient extends ServiceClient {
    public SmsRetrieverClient(Context context, Looper looper, ClientOptions clientOptions, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, 126, clientOptions, connectionListener, failureListener);
    }

    @Override // app.ServiceClient
    public final IInterface createInterface(IBinder iBinder) {
        SmsRetrieverApiProxy service;
        // A null binder yields a null interface.
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns a non-null result only for a binder implemented in this
            // process; a match of the proxy type is reused, anything else gets a new proxy over
            // the raw binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            if (localInterface instanceof SmsRetrieverApiProxy) {
                service = (SmsRetrieverApiProxy) localInterface;
            } else {
                service = new SmsRetrieverApiProxy(iBinder);
            }
        }
        return service;
    }

    @Override // app.ServiceClient
    public final String getServiceDescriptor() {
        // Matches the descriptor passed to queryLocalInterface above, so both must change
        // together.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override // app.ServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override // app.ServiceClient
    public final int getMinimumServiceVersion() {
        return 12451000;
    }

    @Override // app.ServiceClient
    public final boolean isServiceEnabled() {
        return true;
    }

    @Override // app.ServiceClient
    public final ApiFeature[] getApiFeatures() {
        return SmsRetrieverFeatures.ALL;
    }
}
