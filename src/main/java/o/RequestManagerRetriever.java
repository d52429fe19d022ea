/*
 * Chooses the ImageRequestManager for a Context. On the main thread, an activity gets a manager
 * tied to a headless fragment added to its fragment manager under the tag
 * "com.bumptech.glide.manager", so requests follow that fragment's lifecycle. Off the main thread,
 * and for Application or unwrappable contexts, it uses one lazily built application-wide manager.
 * Newly added fragments are kept in the pending maps until a main-looper message removes them, so
 * calls made before the fragment transaction runs reuse the same fragment.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public final class RequestManagerRetriever
implements Handler.Callback {
    /**
     * Used when the constructor receives a null factory; it simply calls the ImageRequestManager
     * constructor.
     */
    private static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory(){

        @Override
        public final ImageRequestManager build(Glide glide, RequestLifecycle lifecycle, ModelDeserializer modelDeserializer, Context context) {
            return new ImageRequestManager(glide, lifecycle, modelDeserializer, context);
        }
    };
    /**
     * volatile so that the double-checked lock in getApplicationManager publishes a fully built
     * manager to other threads.
     */
    private volatile ImageRequestManager applicationManager;
    /**
     * Fragments that have been committed but may not yet be found by tag, keyed by their manager;
     * entries live until handleMessage removes them.
     */
    private Map<FragmentManager, ManagerFragment> pendingFragments = new HashMap<>();
    private Map<SupportFragmentManager, SupportManagerFragment> pendingSupportFragments = new HashMap<>();
    private final CompactMap<View, SupportFragment> supportFragmentsByView = new CompactMap<>();
    private final CompactMap<View, Fragment> fragmentsByView = new CompactMap<>();
    private final Bundle bundle = new Bundle();
    private final RequestManagerFactory factory;
    private final Handler handler;

    public RequestManagerRetriever(RequestManagerFactory requestManagerFactory) {
        this.factory = requestManagerFactory == null ? DEFAULT_FACTORY : requestManagerFactory;
        // Bound to the main looper, so the pending-map removals run on the main thread, where the
        // maps are filled.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from each
     * building a manager.
     */
    private ImageRequestManager getApplicationManager(Context context) {
        if (this.applicationManager == null) {
            synchronized (this) {
                if (this.applicationManager == null) {
                    Glide glide = Glide.get(context.getApplicationContext());
                    // Built from the application context, so this manager does not hold on to an
                    // activity.
                    this.applicationManager = this.factory.build(glide, new ApplicationRequestLifecycle(), new ApplicationModelDeserializer(), context.getApplicationContext());
                }
            }
        }
        return this.applicationManager;
    }

    private ImageRequestManager getSupportManager(Context context, SupportFragmentManager fragmentManager, boolean isParentVisible) {
        SupportManagerFragment fragment = this.getSupportManagerFragment(fragmentManager, null, isParentVisible);
        // The manager is created at most once per fragment and then reused for later loads in the
        // same activity.
        ImageRequestManager requestManager = fragment.requestManager;
        if (requestManager == null) {
            Glide glide = Glide.get(context);
            requestManager = this.factory.build(glide, fragment.lifecycle, fragment.deserializer, context);
            fragment.requestManager = requestManager;
        }
        return requestManager;
    }

    private ImageRequestManager getForSupportActivity(SupportActivity activity) {
        // Off the main thread no fragment can be added, so the load falls back to the
        // application-wide manager.
        if (ThreadChecks.isOnBackgroundThread()) {
            return this.get(activity.getApplicationContext());
        }
        // A destroyed activity cannot host the manager fragment, so the load is rejected instead.
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return this.getSupportManager(activity, activity.getSupportFragmentManager(), RequestManagerRetriever.isActivityVisible(activity));
    }

    private ImageRequestManager getForActivity(Activity activity) {
        if (ThreadChecks.isOnBackgroundThread()) {
            return this.get(activity.getApplicationContext());
        }
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        ManagerFragment fragment = this.getManagerFragment(activity.getFragmentManager(), null, RequestManagerRetriever.isActivityVisible(activity));
        ImageRequestManager requestManager = fragment.requestManager;
        if (requestManager == null) {
            Glide glide = Glide.get(activity);
            requestManager = this.factory.build(glide, fragment.lifecycle, fragment.deserializer, activity);
            fragment.requestManager = requestManager;
        }
        return requestManager;
    }

    /**
     * Walks the ContextWrapper chain to find an Activity; a wrapper around a finishing activity
     * gives false, and a context with no activity behind it gives true.
     */
    static boolean isActivityVisible(Context context) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
            if (context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                while (!(baseContext instanceof Activity) && baseContext instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                }
            }
        }
        // Unknown hosts count as visible, so their new fragments start with an active lifecycle.
        return activity == null || !activity.isFinishing();
    }

    final ManagerFragment getManagerFragment(FragmentManager fragmentManager, Fragment parentHint, boolean isParentVisible) {
        // The fragment manager is checked first and the pending map second, so a fragment added
        // moments ago but not yet attached is not added twice.
        ManagerFragment fragment = (ManagerFragment)fragmentManager.findFragmentByTag("com.bumptech.glide.manager");
        if (fragment == null && (fragment = this.pendingFragments.get(fragmentManager)) == null) {
            fragment = new ManagerFragment();
            fragment.parentHint = null;
            if (isParentVisible) {
                // Activated right away when the parent is visible, so requests can start before
                // the fragment receives its own lifecycle callbacks.
                fragment.lifecycle.activate();
            }
            // Recorded as pending before the commit, so lookups made before the transaction
            // executes still find this fragment.
            this.pendingFragments.put(fragmentManager, fragment);
            fragmentManager.beginTransaction().add(fragment, "com.bumptech.glide.manager").commitAllowingStateLoss();
            // Queued after the commit on the main looper; by the time it is handled, the
            // transaction has had its turn and findFragmentByTag can find the fragment.
            this.handler.obtainMessage(1, fragmentManager).sendToTarget();
        }
        return fragment;
    }

    public final ImageRequestManager get(Context context) {
        // Each pass unwraps one ContextWrapper layer until an Activity is found; a null context
        // ends the loop and throws.
        while (context != null) {
            // Off the main thread, or for an Application, every context goes to the application
            // manager.
            if (ThreadChecks.isOnMainThread() && !(context instanceof Application)) {
                if (context instanceof SupportActivity) {
                    return this.getForSupportActivity((SupportActivity)context);
                }
                if (context instanceof Activity) {
                    return this.getForActivity((Activity)context);
                }
                // A wrapper is unwrapped only when its base has an application context; otherwise
                // the wrapper itself goes to the application manager.
                if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext().getApplicationContext() != null) {
                    context = ((ContextWrapper)context).getBaseContext();
                    continue;
                }
            }
            return this.getApplicationManager(context);
        }
        throw new IllegalArgumentException("You cannot start a load on a null Context");
    }

    @Override
    public final boolean handleMessage(Message message) {
        // What 1 clears a platform FragmentManager entry and what 2 a support one; any other value
        // is reported as unhandled.
        int what = message.what;
        boolean handled = true;
        if (what == 1) {
            FragmentManager fragmentManager = (FragmentManager) message.obj;
            this.pendingFragments.remove(fragmentManager);
        } else if (what == 2) {
            SupportFragmentManager supportFragmentManager = (SupportFragmentManager) message.obj;
            this.pendingSupportFragments.remove(supportFragmentManager);
        } else {
            handled = false;
        }
        return handled;
    }

    final SupportManagerFragment getSupportManagerFragment(SupportFragmentManager fragmentManager, SupportFragment parentHint, boolean isParentVisible) {
        SupportManagerFragment fragment = (SupportManagerFragment)fragmentManager.findFragmentByTag("com.bumptech.glide.manager");
        // Same lookup-then-pending order as getManagerFragment, applied to support fragment
        // managers.
        if (fragment == null && (fragment = this.pendingSupportFragments.get(fragmentManager)) == null) {
            fragment = new SupportManagerFragment();
            fragment.parentHint = null;
            if (isParentVisible) {
                fragment.lifecycle.activate();
            }
            this.pendingSupportFragments.put(fragmentManager, fragment);
            SupportFragmentTransaction transaction = new SupportBackStackRecord(fragmentManager);
            // Adds the fragment under the shared tag through a back-stack record and commits it,
            // allowing state loss.
            transaction.addOperation(0, fragment, "com.bumptech.glide.manager", 1);
            transaction.commitAllowingStateLoss();
            // Message 2 removes the pending support entry once the commit has had its turn.
            this.handler.obtainMessage(2, fragmentManager).sendToTarget();
        }
        return fragment;
    }

    public static interface RequestManagerFactory {
        public ImageRequestManager build(Glide glide, RequestLifecycle lifecycle, ModelDeserializer deserializer, Context context);
    }

}
