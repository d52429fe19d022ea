/*
 * Connects to an Android bound service, named either by an explicit component or by package plus
 * action, and exposes it as a ServiceClient with no sign-in, scopes or features. connect() calls
 * bindService and records whether a bind is pending. The ServiceConnection callbacks are re-posted
 * to the handler, so connecting and binder are only written on that handler's thread. connect,
 * both disconnect methods, isConnected and isConnecting each check that they run on the handler's
 * looper thread, and throw IllegalStateException otherwise. Outcomes go to the listener (an extras
 * Bundle on connect, suspension on disconnect) or to callbacks (failure when bindService refuses).
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.Collections;
import java.util.Set;

public final class NonGmsServiceBrokerClient implements ServiceApi.ServiceClient, ServiceConnection {
    private IBinder binder;
    private ConnectionFailureListener callbacks;
    private boolean connecting;
    private Context context;
    private ComponentName componentName;
    private String errorMessage;
    private String extraPackage;
    private ConnectionListener listener;
    private Handler handler;
    private String packageName;
    private String action;

    public final void setExtraPackage(String extraPackage2) {
        this.extraPackage = extraPackage2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName2, final IBinder iBinder) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                connecting = false;
                binder = iBinder;
                Bundle bundle = new Bundle();
                listener.onExtrasReady(bundle);
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName2) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                connecting = false;
                binder = null;
                // Clearing the binder makes isConnected report false until the next
                // onServiceConnected. The listener is told with a cause value of 1.
                listener.onConnectionSuspended(1);
            }
        });
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final int getMinimumVersion() {
        return 0;
    }

    @Override
    public final String getServicePackageName() {
        String str = this.packageName;
        if (str != null) {
            return str;
        }
        ComponentName componentName2 = this.componentName;
        if (componentName2 != null) {
            return componentName2.getPackageName();
        }
        throw new NullPointerException("null reference");
    }

    @Override
    public final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final boolean providesSignIn() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        Handler handler2 = this.handler;
        // The binder is read only on the handler thread, the same thread that writes it, so no
        // synchronization is needed.
        if (Thread.currentThread() == handler2.getLooper().getThread()) {
            return this.binder != null;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    @Override
    public final boolean isConnecting() {
        Handler handler2 = this.handler;
        if (Thread.currentThread() == handler2.getLooper().getThread()) {
            return this.connecting;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    @Override
    public final void getRemoteService(AccountAccessor accountAccessor, Set<com.google.android.gms.common.api.Scope> set) {
    }

    @Override
    public final void onSignOut(ClientCallbacks.SignOutCallbacks signOutCallbacks) {
    }

    @Override
    public final void disconnect() {
        Handler handler2 = this.handler;
        if (Thread.currentThread() == handler2.getLooper().getThread()) {
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example after bindService returned false. The exception is swallowed so the state
            // below is reset in every case.
            try {
                this.context.unbindService(this);
            } catch (IllegalArgumentException e) {
            }
            this.connecting = false;
            this.binder = null;
            return;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    @Override
    public final void connect(ClientCallbacks.ProgressCallbacks progressCallbacks) {
        boolean z;
        Handler handler2 = this.handler;
        if (Thread.currentThread() == handler2.getLooper().getThread()) {
            // Calling connect again first tears down the current binding and records a disconnect
            // message. Any exception from that is ignored so the new bind still goes ahead.
            if (isConnected()) {
                try {
                    disconnect("connect() called when already connected");
                } catch (Exception e) {
                }
            }
            try {
                Intent intent = new Intent();
                ComponentName componentName2 = this.componentName;
                // An explicit component takes precedence; otherwise the intent targets packageName
                // and action, so one of the two routes must be configured.
                if (componentName2 != null) {
                    intent.setComponent(componentName2);
                } else {
                    intent.setPackage(this.packageName).setAction(this.action);
                }
                // A true result only means the bind was accepted. binder stays null, with
                // connecting true, until onServiceConnected's posted runnable runs on the handler.
                if (this.context.bindService(intent, this, BindFlags.defaultFlags())) {
                    z = true;
                } else {
                    z = false;
                }
                this.connecting = z;
                if (z) {
                    return;
                }
            } catch (SecurityException e2) {
                this.connecting = false;
                this.binder = null;
                throw e2;
            }
            // Reached only when bindService returned false. The failure goes to callbacks with
            // status 16, and connecting is already false.
            this.binder = null;
            this.callbacks.onConnectionFailed(new ConnectionStatus(16));
            return;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    @Override
    public final void disconnect(String str) {
        Handler handler2 = this.handler;
        if (Thread.currentThread() == handler2.getLooper().getThread()) {
            this.errorMessage = str;
            disconnect();
            return;
        }
        throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
    }

    @Override
    public final String getLastDisconnectMessage() {
        return this.errorMessage;
    }

    @Override
    public final FeatureInfo[] getAvailableFeatures() {
        return new FeatureInfo[0];
    }
}
