/*
 * Combines a request with a backend response. When the response carries a URL, it returns a new
 * request built from that URL and the original request's other two fields. Without a URL it
 * returns null.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.net.URL;

public final class DeserializerFactoryConfig implements _findCustomMapLikeDeserializer {
    @Override
    public final Object RemoteActionCompatParcelizer(Object obj, Object obj2) {
        getEmpty.read request = (getEmpty.read) obj;
        getEmpty.RemoteActionCompatParcelizer backendRequest = (getEmpty.RemoteActionCompatParcelizer) obj2;
        if (backendRequest.read != null) {
            URL url = backendRequest.read;
            // The log tag is built by plain concatenation from API 26 on, and through
            // _findCustomCollectionDeserializer.read below that. Level 3 is Log.DEBUG.
            if (Log.isLoggable(Build.VERSION.SDK_INT < 26
                    ? _findCustomCollectionDeserializer.read("TRuntime.", "CctTransportBackend")
                    : "TRuntime.".concat("CctTransportBackend"), 3)) {
                (new Object[1])[0] = url;
            }
            return new getEmpty.read(backendRequest.read, request.RemoteActionCompatParcelizer, request.IconCompatParcelizer);
        }
        return null;
    }
}
