/*
 * Drives the image requests of one lifecycle from lifecycle and connectivity events. The
 * constructor subscribes this manager and its connectivity monitor to the lifecycle, posting its
 * own subscription to the main thread when constructed from a background thread, and adds itself
 * to glide.write, which must not already hold it; onDestroy reverses all of these and throws if it
 * is missing. onStart and onStop resume or pause requests through the shared RequestTracker, and a
 * reconnect restarts incomplete requests or queues them while paused. RequestBuilders from as()
 * carry this manager, its glide and its context. The instance monitor guards tracker changes and
 * the request options.
 */
package support;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages image requests for one lifecycle: pauses, resumes and clears them as the lifecycle
 * and the network connectivity change.
 */
public class LifecycleManager
    implements ComponentCallbacks2, LifecycleListener {
    /**
     * Locked bitmap decode options, shared by every instance and applied by asBitmap.
     */
    private static final RequestOptions DEFAULT_OPTIONS =
        new RequestOptions()
            .decodeType(Bitmap.class)
            .lock();

    public final Context context;

    public final Glide glide;
    final Lifecycle lifecycle;
    final RequestTracker requestTracker;
    private final RequestManagerTreeNode treeNode;

    private final ConnectivityMonitor connectivityMonitor;
    final TargetTracker targetTracker = new TargetTracker();
    private final Runnable addSelfRunnable;
    private final Handler mainHandler;

    /**
     * Replaced as a whole under the instance lock by applyRequestOptions and read under the same
     * lock by getRequestOptions.
     */
    private RequestOptions requestOptions;
    /**
     * Copied from IconCompatParcelizer_3's list at construction, so listeners added to that list
     * later are not seen here.
     */
    final CopyOnWriteArrayList<RequestListener<Object>> requestListeners;
    private boolean isPaused;

    static {
        // Built eagerly; the results are not kept.
        RequestOptions gifOptions = new RequestOptions().decodeType(GifDrawable.class).lock();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DATA;
        RequestOptions downloadOptions = new RequestOptions().diskCacheStrategy(cacheStrategy).priority(Priority.LOW).skipMemoryCache(true);
    }

    private LifecycleManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, RequestTracker requestTracker, ConnectivityMonitorFactory factory, Context context) {
        // Kept in a field so that onDestroy can cancel the post if it has not run yet.
        this.addSelfRunnable = new Runnable() {
            @Override
            public final void run() {
                LifecycleManager.this.lifecycle.addListener(LifecycleManager.this);
            }
        };
        mainHandler = new Handler(Looper.getMainLooper());
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.context = context;
        this.connectivityMonitor = factory.build(context.getApplicationContext(), new RequestManagerConnectivityListener(requestTracker));
        // Only the manager's own registration is deferred to the main thread; the connectivity
        // monitor is added directly on the calling thread.
        if (Util.isOnBackgroundThread()) {
            this.mainHandler.post(this.addSelfRunnable);
        } else {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(this.connectivityMonitor);
        this.requestListeners = new CopyOnWriteArrayList<>(glide.IconCompatParcelizer_3.requestListeners);
        this.applyRequestOptions(glide.IconCompatParcelizer_3.getDefaultRequestOptions());
        // Registration is checked and done under the glide.write lock, so a manager already
        // present causes an IllegalStateException.
        synchronized (glide.write) {
            if (glide.write.contains(this)) {
                throw new IllegalStateException("Cannot register already registered manager");
            } else {
                glide.write.add(this);
            }
        }
    }

    public LifecycleManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
       this(glide, lifecycle, treeNode, new RequestTracker(), glide.read, context);
    }

    public void applyRequestOptions(RequestOptions toApply) {
        synchronized (this) {
            // The built result is stored under the lock, so getRequestOptions sees either the old
            // options or the new ones in full.
            requestOptions = toApply.copy().build();
        }
    }


    @Override
    public final void onStart() {
        synchronized (this) {
            synchronized (this) {
                RequestTracker builder = this.requestTracker;
                // The pause flag is cleared before restarting, and under the same monitor the
                // connectivity listener uses, so a reconnect afterwards begins requests directly
                // instead of queuing them.
                builder.isPaused = false;

                for (Iterator iterator = Util.getSnapshot(builder.requests).iterator(); iterator.hasNext(); ) {
                    Request request = (Request) iterator.next();
                    // Only requests that are neither complete nor already running are restarted.
                    // Iteration is over Util.getSnapshot, not the live collection.
                    if (!request.isComplete() && !request.isRunning()) {
                        // Iterating a snapshot lets begin() change the tracker's collection
                        // without breaking this loop.
                        request.begin();
                    }
                }

                // Every restartable request was begun above, so the queued ones are dropped.
                builder.pendingRequests.clear();
            }

            this.targetTracker.onStart();
            try {
                return;
            } catch (Throwable error) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    @Override
    public final void onStop() {
        synchronized (this) {
            synchronized (this) {
                RequestTracker builder = this.requestTracker;
                // Only running requests are paused and queued; completed or idle ones are left as
                // they are.
                builder.isPaused = true;
                Iterator iterator = Util.getSnapshot(builder.requests).iterator();

                while (iterator.hasNext()) {
                    Request request = (Request) iterator.next();
                    if (request.isRunning()) {
                        request.pause();
                        builder.pendingRequests.add(request);
                    }
                }
            }

            this.targetTracker.onStop();
            try {
                return;
            } catch (Throwable error) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (this) {
            this.targetTracker.onDestroy();
            // A snapshot is iterated because untracking removes targets from this collection.
            Iterator iterator = Util.getSnapshot(this.targetTracker.targets).iterator();

            while (iterator.hasNext()) {
                Target target = (Target) iterator.next();
                if (target != null) {
                    this.untrackOrDelegate(target);
                }
            }

            this.targetTracker.targets.clear();
            RequestTracker builder = this.requestTracker;
            iterator = Util.getSnapshot(builder.requests).iterator();

            while (iterator.hasNext()) {
                Request request = (Request) iterator.next();
                // Requests still held after the targets are released are cleared and dropped from
                // the tracker as well.
                builder.clearRemoveAndRecycle(request);
            }

            builder.pendingRequests.clear();
            // Removing both listeners and the pending post ensures that a manager destroyed before
            // addSelfRunnable ran does not subscribe afterwards.
            this.lifecycle.removeListener(this);
            this.lifecycle.removeListener(this.connectivityMonitor);
            this.mainHandler.removeCallbacks(this.addSelfRunnable);
            Glide glide = this.glide;
            synchronized (glide.write) {
                // Destroying a manager that is no longer registered throws, so onDestroy succeeds
                // only once per registration.
                if (!glide.write.contains(this)) {
                    throw new IllegalStateException("Cannot unregister not yet registered manager");
                } else {
                    glide.write.remove(this);
                }
            }
        }
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return this.as(Bitmap.class).apply(DEFAULT_OPTIONS);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return this.as(Drawable.class);
    }

    public RequestBuilder<Drawable> loadUri(Uri uri) {
        return this.asDrawable().load(uri);
    }

    /**
     * Each call returns a new builder bound to this manager's glide, lifecycle and context.
     */
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    public final void clear(Target<?> target) {
        if (target != null) {
            this.untrackOrDelegate(target);
        }
    }

    /**
     * The request is cleared and detached here only when this tracker did not remove it,
     * glide.read(target) returns false and the target has a request.
     */
    private void untrackOrDelegate(Target<?> target) {
        boolean isOwnedByUs = this.untrack(target);
        Request request = target.getRequest();
        if (!isOwnedByUs && !this.glide.read(target) && request != null) {
            target.setRequest((Request) null);
            request.clear();
        }
    }

    /**
     * Returns true when the target has no request or this tracker removed it; returns false when
     * the request exists but clearRemoveAndRecycle rejects it, leaving the target unchanged.
     */
    final boolean untrack(Target<?> target) {
        synchronized (this) {
            Request request = target.getRequest();
            if (request != null) {
                if (this.requestTracker.clearRemoveAndRecycle(request)) {
                    this.targetTracker.targets.remove(target);
                    target.setRequest((Request) null);
                    return true;
                }

                return false;
            }
        }

        return true;
    }

    final RequestOptions getRequestOptions() {
        RequestOptions options;
        synchronized (this) {
            options = this.requestOptions;
        }
        return options;
    }

    /**
     * An exact match on transcodeClass is tried first; otherwise any registered key that is a
     * supertype matches, and the last one in iteration order wins. For example, asking for
     * BitmapDrawable with only Drawable registered returns the Drawable options.
     */
    final <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transcodeClass) {
        GlideContext builder = this.glide.IconCompatParcelizer_3;
        TransitionOptions transitionOptions = builder.transitions.get(transcodeClass);
        if (transitionOptions == null) {
            Iterator iterator = builder.transitions.entrySet().iterator();

            Map.Entry entry;
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                if (((Class) entry.getKey()).isAssignableFrom(transcodeClass)) {
                    transitionOptions = (TransitionOptions) entry.getValue();
                }
            }
        }

        // When nothing matches, the shared DEFAULT_TRANSITION is returned.
        return transitionOptions == null ? (TransitionOptions<?, T>) GlideContext.DEFAULT_TRANSITION
            : transitionOptions;
    }

    @Override
    public String toString() {
        synchronized (this) {
            return super.toString() + "{tracker=" + this.requestTracker + ", treeNode=" + this.treeNode + "}";
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Holds the tracker passed at construction and locks on the outer manager, the same monitor
     * used by onStart and onStop.
     */
    final class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
        private LifecycleManager lifecycleManager = LifecycleManager.this;
        private final RequestTracker requestTracker;

        @Override
        public final void onConnectivityChanged(boolean isConnected) {
            // Only a reconnect is handled; losing the connection changes nothing.
            if (isConnected) {
                synchronized (this.lifecycleManager) {
                    RequestTracker builder = this.requestTracker;
                    Iterator iterator = Util.getSnapshot(builder.requests).iterator();

                    while (iterator.hasNext()) {
                        Request request = (Request) iterator.next();
                        if (!request.isCleared() && !request.isComplete()) {
                            // Each request that is neither cleared nor complete is cleared and
                            // then begun again, or queued in pendingRequests if the tracker is
                            // paused.
                            request.clear();
                            if (!builder.isPaused) {
                                request.begin();
                            } else {
                                builder.pendingRequests.add(request);
                            }
                        }
                    }
                }
            }
        }

        RequestManagerConnectivityListener(RequestTracker requestTracker) {
            this.requestTracker = requestTracker;
        }
    }

}
