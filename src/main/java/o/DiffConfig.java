/*
 * Holds the main-thread executor, background executor and item comparator used for list diffing.
 * The Builder fills a missing background executor with one two-thread pool that is shared by all
 * builders. That pool is created the first time it is needed, under a static lock. The main-thread
 * executor may stay null; DiffDispatcher substitutes its own in that case.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DiffConfig<T> {
    final Executor backgroundExecutor;
    final DiffCalculator.ItemComparator<T> diffCallback;
    final Executor mainThreadExecutor;

    DiffConfig(Executor mainThreadExecutor, Executor backgroundExecutor, DiffCalculator.ItemComparator<T> callback) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.diffCallback = callback;
    }

    public static final class Builder<T> {
        private static final Object sExecutorLock = new Object();
        private static Executor sDefaultExecutor = null;
        private Executor backgroundExecutor;
        private final DiffCalculator.ItemComparator<T> diffCallback;
        private Executor mainThreadExecutor;

        public Builder(DiffCalculator.ItemComparator<T> callback) {
            this.diffCallback = callback;
        }

        public final DiffConfig<T> build() {
            if (this.backgroundExecutor == null) {
                synchronized (sExecutorLock) {
                    if (sDefaultExecutor == null) {
                        // Created at most once per process; every later build without an executor
                        // reuses this pool.
                        sDefaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                // Read after this thread has either created or seen the pool under the lock, so it
                // is non-null here.
                this.backgroundExecutor = sDefaultExecutor;
            }
            return new DiffConfig<>(this.mainThreadExecutor, this.backgroundExecutor, this.diffCallback);
        }
    }
}
