/*
 * Reports whether the device has a connected active network by asking the Android connectivity
 * service. A missing service, a missing active network or a SecurityException all count as not
 * connected.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityContentTypeSerializer extends TypeIdSerializer
{
    public ConnectivityContentTypeSerializer(final DateSerializer dateSerializer) {
        super(dateSerializer);
    }
    
    @Override
    protected final boolean isEnabled() {
        return false;
    }
    
    public final boolean isConnected() {
        this.prepare();
        final NetworkInfo networkInfo = null;
        final ConnectivityManager connectivityManager = (ConnectivityManager)AppContext.get().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = networkInfo;
        if (connectivityManager != null) {
            // getActiveNetworkInfo can throw SecurityException when the network-state permission
            // is missing. The fallback is null, so the method then returns false.
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (SecurityException ex) {
                activeNetworkInfo = networkInfo;
            }
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
