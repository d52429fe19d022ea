/*
 * Tracks whether any activity of the application is resumed and reports foreground and background
 * transitions through an AppStateNotifier. getInstance builds one shared instance, and its
 * constructor registers activity lifecycle callbacks on the Application. Those callbacks count
 * resumed activities, emitting RESUMED when the count rises to one and PAUSED when it falls to
 * zero. release unregisters the callbacks and clears the shared instance.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class AppStateMonitor implements AppStateSource {
    private static AppStateMonitor instance;
    int resumedCount = 0;
    /**
     * Gates RESUMED so it goes out once per transition; it is cleared after sending and set again
     * whenever the count reaches zero.
     */
    boolean sendForeground = true;
    final AppStateNotifier eventParameters;
    private final Application application;
    private final Application.ActivityLifecycleCallbacks callbacks;

    private AppStateMonitor(Context context) {
        AppStateMonitor monitor = this;
        this.eventParameters = new AppStateNotifier(this);
        this.application = (Application) context.getApplicationContext();
        this.callbacks = new ActivityCallbacksAdapter() {
            @Override
            public final void onActivityResumed(Activity activity) {
                ++monitor.resumedCount;
                // Example: A resumes, so the count is 1 and RESUMED is sent; A pauses, so the
                // count is 0 and PAUSED is sent; B resumes, so the count is 1 and RESUMED is sent
                // again.
                if (monitor.resumedCount == 1 && monitor.sendForeground) {
                    monitor.eventParameters.notifyState(AppState.RESUMED);
                    monitor.sendForeground = false;
                }

            }

            @Override
            public final void onActivityPaused(Activity activity) {
                // The guard keeps an unmatched pause from making the count negative; a pause at
                // zero still sends PAUSED again.
                if (monitor.resumedCount > 0) {
                    --monitor.resumedCount;
                }

                if (monitor.resumedCount == 0) {
                    monitor.sendForeground = true;
                    monitor.eventParameters.notifyState(AppState.PAUSED);
                }

            }
        };
        this.application.registerActivityLifecycleCallbacks(this.callbacks);
    }

    public static AppStateSource getInstance(Context context) {
        synchronized (AppStateMonitor.class) {
            if (instance == null) {
                // Fails early because the lifecycle callbacks can only be registered on an
                // Application.
                if (!(context.getApplicationContext() instanceof Application)) {
                    throw new IllegalStateException("Not able to monitor application state. The context is not of type  Application");
                }

                instance = new AppStateMonitor(context);
            }

            AppStateSource result = instance;
            return result;
        }
    }

    @Override
    public final AppStateEvents stateEvents() {
        return this.eventParameters;
    }

    @Override
    public final void release() {
        // Unregisters the callbacks and drops the static reference. The next
        // getInstance builds a new monitor.
        synchronized (AppStateMonitor.class) {
            this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
            instance = null;
        }
    }
}
