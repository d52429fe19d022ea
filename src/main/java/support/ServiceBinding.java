/*
 * Represents one bound service shared by every ServiceConnection registered under one
 * BindingConfig. It is itself the ServiceConnection handed to the platform and passes each connect
 * and disconnect on to the registered callbacks. The state field moves from 2 to 3 on bind, to 1
 * on connect, and back to 2 on disconnect, binding death, unbind or a refused bind. A successful
 * bind posts timeout message 1, which connect, disconnect and unbind remove. Connection callbacks
 * lock the manager's bindings map, the same lock ConnectionManager holds while changing callbacks.
 */
package support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ServiceBinding
    implements ServiceConnection, ServiceListener {
    final ConnectionManager manager;

    private final BindingConfig config;
    private final Map callbacks;
    private boolean binding;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;
    private IBinder binder;
    private ComponentName componentName;

    public ServiceBinding(ConnectionManager connectionmanager,
        BindingConfig bindingconfig) {
        manager = connectionmanager;
        config = bindingconfig;
        callbacks = new HashMap();
        state = 2;
    }

    public final void bind(final String action, Executor executor) {
        state = 3;
        // The current VM policy is saved so the finally block restores it even if binding throws;
        // on Android S and later it is relaxed to permit unsafe intent launches only for this
        // call.
        StrictMode.VmPolicy local = StrictMode.getVmPolicy();
        if (SdkVersion.isAtLeastS())
            StrictMode.setVmPolicy((new android.os.StrictMode.VmPolicy.Builder(
                local)).permitUnsafeIntentLaunch().build());
        try {

            boolean bindRes =
                ConnectionManager.getClient(manager).bindWithAction(ConnectionManager.getContext(manager),
                    action,
                    config.getIntent(ConnectionManager.getContext(manager)), this,
                    0x1081,
                    executor);
            // Records whether the platform accepted the bind; ConnectionManager returns this from
            // startBindWithExecutor.
            binding = bindRes;
            if (bindRes) {
                // Message 1 fires if the service does not connect within the bind timeout.
                Message msgTimeout = ConnectionManager.getHandler(manager).obtainMessage(1, config);
                ConnectionManager.getHandler(manager).sendMessageDelayed(msgTimeout, ConnectionManager.getBindTimeoutMs(manager));
            } else {
                // A refused bind falls back to state 2 and releases the connection; an
                // IllegalArgumentException from that release is ignored.
                state = 2;
                try {
                    ConnectionManager.getClient(manager).unbindTracked(
                        ConnectionManager.getContext(manager), this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(local);
        }
    }

    public final void unbind(String s) {
        // Removing message 1 first drops any pending bind timeout for this config; this method
        // runs without taking the bindings lock.
        ConnectionManager.getHandler(manager).removeMessages(1, config);
        ConnectionManager.getClient(manager).unbindTracked(ConnectionManager.getContext(manager), this);
        binding = false;
        state = 2;
    }

    public final void addCallback(ServiceConnection serviceconnection,
        ServiceConnection serviceconnection1, String s) {
        // Keys are checked by hasCallback and removeCallback, and values receive the connection
        // events; ConnectionManager passes the same connection as both.
        callbacks.put(serviceconnection, serviceconnection1);
    }

    public final void removeCallback(ServiceConnection serviceconnection,
        String s) {
        callbacks.remove(serviceconnection);
    }

    public final boolean hasCallback(ServiceConnection serviceconnection) {
        return callbacks.containsKey(serviceconnection);
    }

    @Override
    public final void onBindingDied(ComponentName componentname) {
        // A dead binding is handled exactly like a disconnect: binder cleared, callbacks told,
        // state 2.
        onServiceDisconnected(componentname);
    }

    @Override
    public final void onServiceConnected(ComponentName componentname,
        IBinder ibinder) {
        synchronized (ConnectionManager.getBindings(manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, config);
            // The binder and component name are cached so callers that join an already connected
            // binding receive them at once.
            binder = ibinder;
            componentName = componentname;
            for ( ServiceConnection serviceconnection:
                (Collection<ServiceConnection>) callbacks.values())
                serviceconnection.onServiceConnected(componentname, ibinder);

            // State is set after the callbacks run, under the same lock, so ConnectionManager sees
            // state 1 only after the current callbacks were notified.
            state = 1;
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentname) {
        synchronized (ConnectionManager.getBindings(manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, config);
            binder = null;
            // The component name of the disconnected service is kept while the binder becomes
            // null.
            componentName = componentname;
            for (ServiceConnection serviceconnection:
                (Collection<ServiceConnection>) callbacks.values())
                serviceconnection.onServiceDisconnected(componentname);

            state = 2;
            return;
        }
    }

    public final boolean isEmpty() {
        return callbacks.isEmpty();
    }

    public final boolean isBinding() {
        return binding;
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final int getState() {
        return state;
    }
}
