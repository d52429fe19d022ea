/*
 * Builds a ClientImpl from the given context, looper, connection callbacks, connection failure
 * listener and client options, and returns it as an ApiClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientFactoryImpl extends ClientApi.Client {
    @Override
    public final ClientApi.ApiClient buildClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, Object options, ConnectionFailedListener connectionFailedListener, ClientOptions clientOptions) {
        return new ClientImpl(context, looper, connectionCallbacks, connectionFailedListener, clientOptions);
    }
}
