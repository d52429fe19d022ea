/*
 * Wraps Context.bindService and unbindService around a process-wide registry of connections.
 * Binding first refuses a target whose package is flagged stopped, then records the connection,
 * binds (with an executor on API 29 and above), and drops the record if binding fails. Unbinding
 * unbinds the recorded connection with common errors swallowed and removes the record;
 * UntrackedConnection instances skip the registry both ways. The shared instance comes from
 * getInstance.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceConnectionTracker {
    private ConcurrentHashMap connections = new ConcurrentHashMap();
    private static final Object LOCK = new Object();

    private ServiceConnectionTracker() {
    }

    /**
     * Uses the executor overload only on API 29 and above when an executor is given; otherwise the
     * executor is dropped and the three-argument bindService runs.
     */
    private static final boolean bindServiceCompat(Context ctx, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return ctx.bindService(intent, connection, flags);
        }
        return ctx.bindService(intent, flags, executor, connection);
    }

    /**
     * Unbinding a connection that is not bound can throw; these three exception types are
     * swallowed so a repeated unbind does not fail.
     */
    private static final void unbindQuietly(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    @Nullable
    private static volatile ServiceConnectionTracker instance = null;

    /**
     * Double-checked locking: the volatile field makes the instance built under LOCK visible to
     * other threads, and only the first caller allocates it.
     */
    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        if (tracker != null) {
            return tracker;
        }
        throw new NullPointerException("null reference");
    }

    public final boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that is not installed raises NameNotFoundException, which is ignored so
            // binding goes ahead; only a stopped package returns false here.
            try {
                // Refuses to bind to a package that is in the stopped state.
                if ((PackageManagerWrappers.instance.forContext(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(connection instanceof UntrackedConnection)) {
            // The connection is its own key and value, and putIfAbsent keeps any existing entry,
            // so binding one connection twice leaves a single entry.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(connection, connection);
            if (!(existing == null || connection == existing)) {
                Object[] logArgs = {connection, tag, intent.getAction()};
            }
            boolean bound;
            try {
                bound = bindServiceCompat(context, intent, connection, flags, executor);
            } catch (Throwable e) {
                // Two-argument remove deletes the entry only while it still maps to this
                // connection, and the original failure is then rethrown.
                this.connections.remove(connection, connection);
                throw e;
            }
            // A false result means there is no binding to undo later, so the entry is dropped to
            // keep the map in step with live bindings.
            if (!bound) {
                this.connections.remove(connection, connection);
            }
            return bound;
        } else if (bindServiceCompat(context, intent, connection, flags, executor)) {
            return true;
        } else {
            return false;
        }
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        // Unknown or untracked connections are still unbound directly, so a connection bound
        // outside this tracker can be released through it.
        if ((connection instanceof UntrackedConnection) || !this.connections.containsKey(connection)) {
            unbindQuietly(context, connection);
            return;
        }
        try {
            unbindQuietly(context, (ServiceConnection) this.connections.get(connection));
        } finally {
            // Removal sits in finally so the entry goes even if unbinding throws something that is
            // not swallowed.
            this.connections.remove(connection);
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return bindService(context, context.getClass().getName(), intent, connection, flags, null);
    }

    // The given flags are ignored; a fixed set of flags is always used.
    @ResultIgnorabilityUnspecified
    public final boolean bindServiceWithDefaultFlags(Context context, String tag, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        return bindService(context, tag, intent, connection, 4225, executor);
    }
}
