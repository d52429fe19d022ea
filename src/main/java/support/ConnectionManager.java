/*
 * Keeps one ServiceBinding per BindingConfig and shares it among every ServiceConnection bound
 * with that config. startBindWithExecutor either creates and binds a new ServiceBinding or joins
 * an existing one. unbind removes a caller and, once no callers remain, posts message 0 to the
 * handler after unbindDelayMs. All map changes run under a lock on the bindings map, which
 * ServiceBinding also takes through getBindings. The static accessors give ServiceBinding the
 * client, context, handler and bind timeout it needs.
 */
package support;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class ConnectionManager extends BindingSupervisor
{

    /**
     * The application context is kept instead of the passed one. Handler messages are processed by
     * BindingHandlerCallback on the given looper.
     */
    ConnectionManager(Context context, Looper looper, Executor executor)
    {
        bindings = new HashMap();
        callback = new BindingHandlerCallback(this, null);
        this.context = context.getApplicationContext();
        handler = new BindingHandler(looper, callback);
        client = ConnectionClient.getInstance();
        unbindDelayMs = 5000L;
        // 0x493e0 is 300000 ms, five minutes; ServiceBinding uses it as the delay of its
        // bind-timeout message 1.
        bindTimeoutMs = 0x493e0L;
        this.executor = executor;
    }

    @Override
    protected final void unbind(BindingConfig config, ServiceConnection serviceconnection, String s)
    {
        Checks.checkNotNull(serviceconnection, "ServiceConnection must not be null");
        synchronized (bindings)
        {
            // Unbinding a config that was never bound, or a connection not registered under it, is
            // a caller error and throws IllegalStateException.
            ServiceBinding connectionstatus = (ServiceBinding)bindings.get(config);
            if (connectionstatus == null)
                throw new IllegalStateException((new StringBuilder("Nonexistent connection status for service config: ")).append(config.toString()).toString());
            if (!connectionstatus.hasCallback(serviceconnection))
                throw new IllegalStateException((new StringBuilder("Trying to unbind a GmsServiceConnection  that was not bound before.  config=")).append(config.toString()).toString());
            connectionstatus.removeCallback(serviceconnection, s);
            // Only the removal of the last caller schedules message 0; the ServiceBinding is not
            // removed from the map here.
            if (connectionstatus.isEmpty())
            {
                // Delayed unbind; cancelled if the config is bound again meanwhile.
                Message message = handler.obtainMessage(0, config);
                handler.sendMessageDelayed(message, unbindDelayMs);
            }
            return;
        }
    }

    @Override
    protected final boolean startBindWithExecutor(BindingConfig config, ServiceConnection serviceconnection, String s, Executor executor)
    {
        boolean flag;
        Checks.checkNotNull(serviceconnection, "ServiceConnection must not be null");
        synchronized (bindings)
        {
            ServiceBinding binding = (ServiceBinding)bindings.get(config);
            // A null executor falls back to the one given at construction.
            if (executor == null)
                executor = this.executor;
            if (binding == null)
            {
                ServiceBinding newbinding  = new ServiceBinding(this, config);
                binding = newbinding;
                // The callback is registered before bind so the first connection event reaches it.
                newbinding.addCallback(serviceconnection, serviceconnection, s);
                binding.bind(s, executor);
                bindings.put(config, binding);
            } else
            {
                handler.removeMessages(0, config);
                // Binding the same connection twice for one config throws; this check runs after
                // the pending delayed unbind was already removed.
                if (binding.hasCallback(serviceconnection))
                    throw new IllegalStateException((new StringBuilder("Trying to bind a GmsServiceConnection that was already connected before.  config=")).append(config.toString()).toString());
                binding.addCallback(serviceconnection, serviceconnection, s);
                // State 1 (connected) hands the new caller the cached component name and binder at
                // once; state 2 (disconnected) retries the bind; state 3 (binding) falls to
                // default and the caller waits for onServiceConnected.
                switch (binding.getState())
                {
                default:
                    break;

                case 1:
                    serviceconnection.onServiceConnected(binding.getComponentName(), binding.getBinder());
                    break;

                case 2:
                    binding.bind(s, executor);
                    break;
                }
            }
            // Returns the result of the latest bind attempt; for example, joining a binding left
            // in state 2 by a refused bind retries it and returns the new result.
            flag = binding.isBinding();
        }
        return flag;
    }

    /**
     * Keyed by BindingConfig; also the lock object that ServiceBinding takes in its connection
     * callbacks.
     */
    private final HashMap bindings;
    private final ConnectionClient client;
    private final Context context;
    private final BindingHandlerCallback callback;
    private volatile Handler handler;
    private final long unbindDelayMs;
    private final long bindTimeoutMs;
    private volatile Executor executor;

    /**
     * Static accessors let ServiceBinding reach these private fields.
     */
    static HashMap getBindings(ConnectionManager connectionmanager)
    {
        return connectionmanager.bindings;
    }

    static ConnectionClient getClient(ConnectionManager connectionmanager)
    {
        return connectionmanager.client;
    }

    static Handler getHandler(ConnectionManager connectionmanager)
    {
        return connectionmanager.handler;
    }

    static Context getContext(ConnectionManager connectionmanager)
    {
        return connectionmanager.context;
    }

    static long getBindTimeoutMs(ConnectionManager connectionmanager)
    {
        return connectionmanager.bindTimeoutMs;
    }
}
