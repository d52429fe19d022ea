package o;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder that creates a ConfiguredServiceClient from the context, looper, config and
 * listeners it is given. The untyped options argument is cast to ClientOptions.
 */
final class ValueInstantiators extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        // Options of any other type fail here with ClassCastException.
        return new ConfiguredServiceClient(context, looper, config, (ClientOptions) options, connectionListener, failureListener);
    }
}
