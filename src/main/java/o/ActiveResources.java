/*
 * Keeps in-use resources reachable by key through weak references, and runs a background thread
 * that takes cleared references from a queue and hands any retained underlying resource back to
 * the listener. activate registers an entry and get looks one up. Both the monitor thread and get
 * send cleared entries through cleanupActiveReference. The map is guarded by this instance's
 * monitor. The listener must be set before a cacheable reference is cleaned up.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ActiveResources {
  private final boolean isEnabled;

  final Map<Key, ResourceWeakReference> activeResources;
  final ReferenceQueue<EngineResource<?>> resourceReferenceQueue;
  EngineResource.ResourceListener listener;

  volatile boolean isShutdown;

  private final Executor executor;

  volatile CleanupListener cleanupReference;

  ActiveResources(boolean isActiveResourceRetentionAllowed) {
    this(
        isActiveResourceRetentionAllowed,
        Executors.newSingleThreadExecutor(
            new ThreadFactory() {
              @Override
              public Thread newThread(final Runnable r) {
                return new Thread(
                    new Runnable() {
                      @Override
                      public void run() {
                        // Lowers the worker thread to background priority before the queued task
                        // runs.
                        android.os.Process.setThreadPriority(
                            android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        r.run();
                      }
                    },
                    "glide-active-resources");
              }
            }));
  }

  private ActiveResources(boolean isActiveResourceRetentionAllowed, Executor monitorExecutor) {
    activeResources = new HashMap<>();
    resourceReferenceQueue = new ReferenceQueue<>();
    isEnabled = isActiveResourceRetentionAllowed;

    executor = monitorExecutor;

    monitorExecutor.execute(
        new Runnable() {
          @Override
          public void run() {
            // Drains cleared references for as long as the process lives.
            while (true) {
              try {
                // remove() blocks until the collector enqueues a cleared referent; within this
                // class only ResourceWeakReference instances are registered with this queue, so
                // the cast holds.
                cleanupActiveReference(
                        (ResourceWeakReference) resourceReferenceQueue.remove());
              } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop then keeps waiting on the queue.
                Thread.currentThread().interrupt();
              }
            }
          }
        });
  }

  void activate(Key key, EngineResource<?> resource) {
    synchronized (this) {
      ResourceWeakReference toPut =
          new ResourceWeakReference(
              key, resource, resourceReferenceQueue, isEnabled);

      // When a key is re-activated, the old reference drops its strong hold on the resource and is
      // cleared, so the collector no longer enqueues it for this class's cleanup.
      ResourceWeakReference removed = activeResources.put(key, toPut);
      if (removed != null) {
        removed.resource = null;
        removed.clear();
      }
    }
  }

  EngineResource<?> get(Key key) {
    synchronized (this) {
      ResourceWeakReference activeRef = activeResources.get(key);
      if (activeRef == null) {
        return null;
      }

      EngineResource<?> active = activeRef.get();
      // The referent was collected but not yet drained from the queue, so it is cleaned up here
      // and null is returned.
      if (active == null) {
        cleanupActiveReference(activeRef);
      }
      return active;
    }
  }

  void cleanupActiveReference(ResourceWeakReference current) {
    synchronized (this) {
      activeResources.remove(current.key);

      // Non-cacheable references and those already detached only leave the map.
      if (!current.isCacheable || current.resource == null) {
        return;
      }
    }

    // Builds the new wrapper and calls the listener outside the lock, so the callback never runs
    // while holding this monitor.
    EngineResource<?> newResource =
        new EngineResource<>(
            current.resource,
            true,
            false,
            current.key,
            listener);
    listener.onResourceReleased(current.key, newResource);
  }

  interface CleanupListener {
  }

  /**
   * Weak reference that can also hold a strong reference to the underlying resource, so that data
   * outlives collection of its EngineResource wrapper.
   */
  static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
    final Key key;
    final boolean isCacheable;

    Resource<?> resource;

    ResourceWeakReference(
        Key key,
        EngineResource<?> referent,
        ReferenceQueue<? super EngineResource<?>> queue,
        boolean isActiveResourceRetentionAllowed) {
      super(referent, queue);
      if (key == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.key = key;
      Resource<?> retained;
      // Example: with a cacheable referent and retention allowed, its resource is kept and must be
      // non-null; if either flag is false, nothing is kept and cleanup just removes the entry.
      if (referent.isMemoryCacheable && isActiveResourceRetentionAllowed) {
        retained = referent.resource;
        if (retained == null) {
          throw new NullPointerException("Argument must not be null");
        }
      } else {
        retained = null;
      }
      resource = retained;
      isCacheable = referent.isMemoryCacheable;
    }
  }
}
