/*
 * Base host for components tied to an Activity. It holds the activity, a non-null context, a
 * Handler and a fresh HostManagerImpl, and offers default hooks that subclasses may override. Work
 * that needs a context, such as inflating layouts and starting intents, uses the stored context.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class HostCallback<E> extends HostContainer {
    final Activity activity;
    final Context context;
    public final Handler handler;
    final HostManager manager;

    @Override
    public boolean hasView() {
        return true;
    }

    @Override
    public View findViewById(int id) {
        return null;
    }

    public boolean shouldHandle(String key) {
        return false;
    }

    private final int mode;

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public void dump(String prefix, PrintWriter writer, String[] args) {
    }

    public final void startIntent(HostedComponent component, Intent intent, int requestCode, Bundle options) {
        // Only the context, intent and options reach ActivityStarter. The component and
        // requestCode arguments play no part.
        ActivityStarter.startActivity(this.context, intent, options);
    }

    public abstract E create();

    final Activity getActivity() {
        return this.activity;
    }

    final Context getContext() {
        return this.context;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public void refresh() {
    }

    HostCallback(HostActivity activity) {
        // The activity serves as both activity and context. The no-argument Handler binds to the
        // calling thread's Looper, so this constructor must run on a thread that has one.
        this(activity, activity, new Handler());
    }

    private HostCallback(Activity activity, Context context, Handler handler) {
        this.manager = new HostManagerImpl();
        this.activity = activity;
        // Only context is checked here. A null context fails construction with
        // NullPointerException before any field besides manager and activity is set.
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.handler = handler;
        this.mode = 0;
    }
}
