/*
 * Holds the state of a binding to one remote service: the intent, listeners, pending requests and
 * callbacks guarded by a shared lock. When the binder dies, notifyBinderDied fails and drops every
 * registered callback, and getHandler supplies a handler thread created once per service name and
 * reused by later connections.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewConnection {
    private static final Map<String, Handler> HANDLERS = new HashMap();
    boolean bound;
    ServiceConnection connection;
    final Context context;
    public IInterface service;
    final Intent serviceIntent;
    public final ErrorListener errorListener;
    final String serviceName;
    private final BinderListener binderListener;
    final WeakReference weakConnection;
    final List pendingRequests = new ArrayList();
    public final Set requestCallbacks = new HashSet();
    public final Object lock = new Object();
    /**
     * Built during field initialization with this connection, so the recipient can reach its
     * state.
     */
    final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);
    public final AtomicInteger nextRequestId = new AtomicInteger(0);

    public InAppReviewConnection(Context context, ErrorListener errorListener, Intent serviceIntent, BinderListener binderListener) {
        this.context = context;
        this.errorListener = errorListener;
        // The same for every instance, so all connections share one HANDLERS entry and one handler
        // thread.
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = serviceIntent;
        this.binderListener = binderListener;
        // Starts as a reference holding null rather than a null field, so get() can be called
        // without a null check.
        this.weakConnection = new WeakReference(null);
    }

    final void notifyBinderDied() {
        synchronized (this.lock) {
            for (RequestCallback callback : (Set<RequestCallback>) this.requestCallbacks) {
                RemoteException remoteException = new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died."));
                // Each callback gets its own exception naming the service; clearing the set
                // afterwards, still under the lock, keeps any callback from being failed twice.
                callback.resultSource.setException(remoteException);
            }
            this.requestCallbacks.clear();
        }
    }

    public final Handler getHandler() {
        Map<String, Handler> map = HANDLERS;
        Handler handler;
        // one handler thread per service name, shared by all connections
        synchronized (map) {
            // Check and insert happen under the map lock, so two threads cannot both start a
            // thread for the same name.
            if (!map.containsKey(this.serviceName)) {
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                map.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            handler = map.get(this.serviceName);
        }
        return handler;
    }
}
