/*
 * Per-client callback whose client is looked up by clientKey in the owner's client map. Connection
 * results and int codes are forwarded to that client only while it is still in the map. Another
 * result is posted to the owner's handler, wrapped in findConverter. A sign-in response and its
 * scope set are stored by write and handed to callback only when the ready flag is set and a
 * response is present. If the response arrives first, flush must run after setResponseReady to
 * deliver it.
 */
package o;

import android.util.Log;

import java.util.Set;

final class DeserializerFactory implements canCreateFromInt.RemoteActionCompatParcelizer, ResolvableDeserializer {
    final withValueDeserializer owner;
    /**
     * Set together with response by write, and passed along when the response is delivered.
     */
    private Set scopes;
    private canCreateFromString response;
    private final isIgnorable clientKey;
    private final updateBuilder.MediaMetadataCompat callback;
    /**
     * Starts false, and flushResponse delivers nothing until it turns true.
     */
    private boolean responseReady;

    @Override
    public final void read(filterBeanProps result) {
        // The result is handled later on the owner's handler instead of inline on the calling
        // thread.
        withValueDeserializer.getHandler(this.owner).post(new findConverter(this, result));
    }

    @Override
    public final void IconCompatParcelizer(filterBeanProps result) {
        _createDeserializer2 client = (_createDeserializer2) withValueDeserializer.MediaBrowserCompatSearchResultReceiver(this.owner).get(this.clientKey);
        if (client != null) {
            client.RemoteActionCompatParcelizer(result);
        }
    }

    @Override
    public final void write(canCreateFromString response, Set set) {
        // A null response or scope set is logged and reported through the failure path as a result
        // built from code 4. Nothing is stored in that case.
        if ((response == null) || (set == null)) {
            Exception exception = new Exception();
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", exception);
            IconCompatParcelizer(new filterBeanProps(4));
            return;
        } else {
            this.response = response;
            this.scopes = set;
            flushResponse();
            return;
        }
    }

    /**
     * Delivery needs both the stored response and the ready flag, so whichever arrives second,
     * through write or through flush, triggers it.
     */
    private final void flushResponse() {
        canCreateFromString current;
        if (this.responseReady && (current = this.response) != null) {
            this.callback.write(current, this.scopes);
        }
    }

    static void flush(DeserializerFactory factory) {
        factory.flushResponse();
    }

    // Always marks the response as ready, whatever flag is passed.
    static void setResponseReady(DeserializerFactory factory, boolean ready) {
        factory.responseReady = true;
    }

    static isIgnorable getClientKey(DeserializerFactory factory) {
        return factory.clientKey;
    }

    static updateBuilder.MediaMetadataCompat getCallback(DeserializerFactory factory) {
        return factory.callback;
    }

    public DeserializerFactory(withValueDeserializer owner, updateBuilder.MediaMetadataCompat callback, isIgnorable clientKey) {
        this.owner = owner;
        this.response = null;
        this.scopes = null;
        this.responseReady = false;
        this.callback = callback;
        this.clientKey = clientKey;
    }

    /**
     * When _createDeserializer2.RemoteActionCompatParcelizer returns true for the client, the int
     * is replaced by a result built from code 17. Otherwise the int is passed through unchanged.
     */
    @Override
    public final void IconCompatParcelizer(int i) {
        _createDeserializer2 client = (_createDeserializer2) withValueDeserializer.MediaBrowserCompatSearchResultReceiver(this.owner).get(this.clientKey);
        if (client != null) {
            if (_createDeserializer2.RemoteActionCompatParcelizer(client)) {
                client.RemoteActionCompatParcelizer(new filterBeanProps(17));
            } else {
                client.RemoteActionCompatParcelizer(i);
            }
        }
    }
}
