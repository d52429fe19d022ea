/*
 * Builder behind the internal sign-in API. It casts the options to InternalSignInOptions and reads
 * the client flags. It then throws instead of returning a client.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class InternalSignInClientBuilder extends ServiceApi.ClientBuilder {
    InternalSignInClientBuilder() {
    }

    @Override
    public final ServiceApi.Client buildClientLegacy(Context context, Looper looper, ClientConfig clientConfig, Object obj, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        // An options object of another type fails here with a ClassCastException before the throw.
        InternalSignInOptions options = (InternalSignInOptions) obj;
        int flags = SignInServiceClient.flags;
        // Building the internal client always fails.
        throw null;
    }
}
