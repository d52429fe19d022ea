/*
 * Base for objects tied to an activity through a host fragment. The static lookup wraps the
 * activity and returns a host of the matching kind. A subclass receives that host through the
 * protected constructor and overrides whichever of the empty callback methods it needs.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityLifecycleCallback {
    protected final LifecycleHost host;

    /**
     * Wraps the activity and defers to the wrapper overload, which chooses the host kind.
     */
    public static LifecycleHost getHost(Activity activity) {
        return getHost(new ActivityWrapper(activity));
    }

    public Activity getActivity() {
        Activity activity = this.host.getActivity();
        Checks.verify(activity);
        return activity;
    }

    // Picks the host fragment matching the kind of wrapped activity.
    protected static LifecycleHost getHost(ActivityWrapper wrapper) {
        // The support kind is tested first, and only a non-support wrapper is tried as a plain
        // activity. A wrapper that is neither kind throws IllegalArgumentException.
        if (!wrapper.isSupportActivity()) {
            if (wrapper.isPlainActivity()) {
                return PlainHostFragment.obtain(wrapper.asPlainActivity());
            }
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }
        return SupportHostFragment.obtain(wrapper.asSupportActivity());
    }

    /**
     * A host obtained from getHost can be passed here by a subclass.
     */
    protected ActivityLifecycleCallback(LifecycleHost host) {
        this.host = host;
    }

    /**
     * Every callback below has an empty default, so a subclass overrides only the ones it uses.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }
}
