/*
 * Builds the public sign-in client. It derives a settings bundle from the client configuration and
 * passes that bundle, the configuration and both connection listeners to a new
 * SignInServiceClient.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class SignInClientBuilder extends ServiceApi.ClientBuilder {
    SignInClientBuilder() {
    }

    @Override
    public final ServiceApi.Client buildClientLegacy(Context context, Looper looper, ClientConfig clientConfig, Object obj, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        // The cast checks the options type; the options object is not used afterwards.
        SignInApiOptions options = (SignInApiOptions) obj;
        Bundle bundle = SignInServiceClient.createSettingsBundle(clientConfig);
        return new SignInServiceClient(context, looper, true, clientConfig, bundle, connectionCallbacks, connectionFailedListener);
    }
}
