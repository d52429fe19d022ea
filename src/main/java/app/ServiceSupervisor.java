/*
 * Provides one shared supervisor per process for binding to services. getInstance lazily builds a
 * ServiceSupervisorImpl under a common lock, and connect wraps its arguments in a ConnectionConfig
 * before handing them to the subclass's handleConnection.
 */
package app;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceSupervisor {
    private static Executor executor = null;
    static HandlerThread handlerThread = null;
    private static final Object lock = new Object();
    private static ServiceSupervisorImpl instance;
    private static boolean useHandlerThread = false;

    protected abstract boolean bindConnection(ConnectionConfig config, ServiceConnection serviceConnection, String str, Executor executor);

    protected abstract void handleConnection(ConnectionConfig config, ServiceConnection serviceConnection, String str);

    public static ServiceSupervisor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The looper is chosen when the instance is first built; later calls return that
                // same instance, whatever context they pass.
                instance = new ServiceSupervisorImpl(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper(), executor);
            }
        }
        return instance;
    }

    public final void connect(String str, String str2, int i, ServiceConnection serviceConnection, String str3, boolean z) {
        // The two strings, the fixed value and the flag form the config; str3 goes to
        // handleConnection separately.
        handleConnection(new ConnectionConfig(str, str2, 4225, z), serviceConnection, str3);
    }

    // The same fixed value that connect() puts into every connection config
    public static int getVersion() {
        return 4225;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            HandlerThread thread = handlerThread;
            if (thread != null) {
                return thread;
            }
            // The thread is created and started once under the lock, so every caller shares it.
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }
}
