/*
 * Base Activity that reports its lifecycle to ActivityTracker, each call made after the superclass
 * call. It initialises the tracker with the application context on create, then sends pause and
 * resume notices.
 */
package support;

import android.app.Activity;
import android.os.Bundle;

public abstract class TrackedActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityTracker.init(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.onPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.onResumed(this);
    }
}
