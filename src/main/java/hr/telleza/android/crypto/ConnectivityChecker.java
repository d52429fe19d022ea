/*
 * Treats a service endpoint as valid when a connection to its URL opens within three seconds.
 * isValid hands the endpoint's url to isReachable, which turns any failure, including a malformed
 * URL, into false and disconnects any connection it opened.
 */
package hr.telleza.android.crypto;

import java.net.HttpURLConnection;
import java.net.URL;

import common.ServiceEndpoint;
import common.ServiceUrl;

public final class ConnectivityChecker implements ImageValidator {

    @Override
    public final boolean isValid(ServiceEndpoint img) {
        return isReachable(img.url);
    }

    private static boolean isReachable(ServiceUrl serviceUrl) {
        HttpURLConnection connection = null;

        try {
            String urlAsString = serviceUrl.toString();
            connection = (HttpURLConnection) new URL(urlAsString).openConnection();
            connection.setConnectTimeout(3000);
            // connect() only opens the connection; no request is sent and no response is read, so
            // a server error status still counts as reachable.
            connection.connect();

            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
