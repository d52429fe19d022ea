/*
 * Callback taking an event's origin, its name and its parameter Bundle.
 */
package o;

import android.os.Bundle;

interface EventBundleListener {
    void onEventBundle(String origin, String name, Bundle bundle);
}
