/*
 * Holds the list state for asynchronous diffing: the committed list, a read-only view of it, and
 * the generation number used to drop stale results. It also keeps the update callback and config.
 * The main-thread executor comes from the config if one is set; otherwise a shared executor posts
 * to the main looper. DiffRunnable mutates these fields on that executor when it commits.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DiffDispatcher<T> {
    private static final Executor sMainThreadExecutor = new MainThreadExecutor();
    List<T> currentList;
    /**
     * DiffRunnable commits only when its own generation still equals this value, so only the
     * newest scheduled diff takes effect.
     */
    int maxScheduledGeneration;
    final List<ListListener<T>> listeners;
    /**
     * Starts as an empty list, so readers never see null before the first commit.
     */
    public List<T> readOnlyList;
    final ListChangeCallback updateCallback;
    final DiffConfig<T> config;
    Executor mainThreadExecutor;

    public interface ListListener<T> {
    }

    static final class MainThreadExecutor implements Executor {
        final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Always posts, even from the main thread, so the task runs later and never inline.
            this.handler.post(runnable);
        }
    }

    public DiffDispatcher(ListChangeCallback updateCallback, DiffConfig<T> config) {
        // Copy-on-write, so iterating in notifyListeners is not disturbed by concurrent additions.
        this.listeners = new CopyOnWriteArrayList();
        this.currentList = null;
        this.readOnlyList = Collections.emptyList();
        this.maxScheduledGeneration = 0;
        this.updateCallback = updateCallback;
        this.config = config;
        if (config.mainThreadExecutor != null) {
            this.mainThreadExecutor = config.mainThreadExecutor;
        } else {
            this.mainThreadExecutor = sMainThreadExecutor;
        }
    }

    final void notifyListeners(Runnable runnable) {
        for (ListListener<T> listListener : this.listeners) {
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
