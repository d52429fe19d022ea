/*
 * Runs submitted tasks on a thread pool and lets callers resize that pool to match the number of
 * cameras. The lock guards only the pool reference, so a pool can be replaced after shutdown while
 * execute keeps submitting to whichever pool is current. Resizing happens outside the lock, on the
 * pool captured inside it.
 */
package shared;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraThreadExecutor implements Executor {
    private final Object lock = new Object();
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // The counter is shared by every pool created here, so numbering continues after a pool is
        // recreated: the first thread ends in _0 and the next in _1.
        private final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.threadCount.getAndIncrement())));
            return thread;
        }
    };
    private ThreadPoolExecutor executor = createExecutor();

    static void init() {
    }

    // the pool is recreated if it was shut down and sized to the number of cameras, at least one
    final void updatePoolSize(CameraSource cameraSource) {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                this.executor = createExecutor();
            }
            threadPoolExecutor = this.executor;
        }
        // With 3 cameras the pool allows 3 threads. With an empty list it stays at 1, because a
        // ThreadPoolExecutor rejects a maximum size below 1.
        int max = Math.max(1, cameraSource.getCameras().size());
        threadPoolExecutor.setMaximumPoolSize(max);
        // Core and maximum are equal, so the pool keeps that many threads and queues any extra
        // tasks in its unbounded queue.
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // Submitting under the lock keeps updatePoolSize from swapping the pool in the middle
            // of the call.
            this.executor.execute(runnable);
        }
    }

    private static ThreadPoolExecutor createExecutor() {
        // A new pool starts with one thread and an unbounded queue, so RejectedTaskHandler is
        // reached only after the pool has been shut down.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
        return threadPoolExecutor;
    }
}
