/*
 * Builds a ping URL on a background thread. Each entry of the given map becomes a query parameter
 * on a fixed endpoint that already carries an id argument, and the finished string is handed to
 * UrlPinger.ping.
 */
package support;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

final class AdPingThread extends Thread {
    final Map params;

    AdPingThread(AdReporter reporter, Map params) {
        this.params = params;
    }

    // Sends the parameters as query arguments of the ad ping URL.
    @Override
    public final void run() {
        Map params = this.params;
        android.net.Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        Iterator iterator = params.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Keys and values are cast to String, so any non-String entry throws
            // ClassCastException inside run.
            builder.appendQueryParameter(key, (String) params.get(key));
        }

        Uri uri = builder.build();
        UrlPinger.ping(uri.toString());
    }
}
