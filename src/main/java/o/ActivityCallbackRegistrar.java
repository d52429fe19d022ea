/*
 * Lets a listener of activity events be attached to an activity, with events delivered through an
 * executor, and removed again later.
 */
package o;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface ActivityCallbackRegistrar {
    void register(Activity activity, Executor executor, Listener<ActivityEvent> callback);

    void unregister(Listener<ActivityEvent> callback);
}
