/*
 * Redirect that launches a stored Intent through its host with startActivityForResult and the
 * stored request code; with a null intent, redirect does nothing.
 */
package o;

import android.content.Intent;

final class ActivityStarter extends ActivityRedirect {
    final Intent intent;
    final ActivityHost host;
    final int requestCode;

    ActivityStarter(Intent intent, ActivityHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent i = intent;
        if (i != null) {
            host.startActivityForResult(i, requestCode);
        }
    }
}
