/*
 * Keeps a request code, permission, activity and flags from construction. When read is called, it
 * asks the target's host to request that permission under that code, passing the activity and
 * flags wrapped in an ActivityHolder.
 */
package o;

import android.app.Activity;

public final class ActivityItemReader implements ItemReader {
    public final Activity activity;
    public final int flags;
    public final int requestCode;
    public final String permission;

    public ActivityItemReader(int requestCode, String permission, Activity activity, int flags) {
        this.requestCode = requestCode;
        this.permission = permission;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final void read(Object targetObject, Object responseObject) {
        int requestCode = this.requestCode;
        String permission = this.permission;
        Activity activity = this.activity;
        int flags = this.flags;
        // The target must be a Target whose getHost() returns a ViewHost; otherwise a
        // ClassCastException is thrown.
        Target target = (Target) targetObject;
        Response response = (Response) responseObject;
        int defaultFlags = ViewFlags.DEFAULT_FLAGS;
        ((ViewHost) target.getHost()).requestPermission(requestCode, permission, new ActivityHolder(activity, flags));
    }
}
