/*
 * Callback that casts its first argument to a ServiceClient and asks that client's RemoteService
 * to handle the stored LaunchRequest. It passes an ActivityCallback built from the stored activity
 * and int.
 */
package app;

import android.app.Activity;

public final class ActivityStackVisitor implements BiCallback {
    public final Activity activity;
    public final LaunchRequest stack;
    public final int value;

    @Override
    public final void accept(Object first, Object second) {
        LaunchRequest launchRequest = this.stack;
        Activity activity = this.activity;
        int value = this.value;
        // The casts throw ClassCastException if the arguments are not a ServiceClient and a
        // TaskSource.
        ServiceClient client = (ServiceClient) first;
        TaskSource source = (TaskSource) second;
        int version = ServiceConnector.version;
        ((RemoteService) client.getService()).requestForActivity(launchRequest, new ActivityCallback(activity, value));
    }

    public ActivityStackVisitor(LaunchRequest launchRequest, Activity activity, int value) {
        this.stack = launchRequest;
        this.activity = activity;
        this.value = value;
    }
}
