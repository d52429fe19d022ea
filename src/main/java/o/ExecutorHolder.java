/*
 * Holds a process-wide ExecutorFactory, initialised to a default that builds single-threaded
 * executors. The volatile field makes the current factory visible to every thread that reads it.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    private static volatile ExecutorFactory instance = new DefaultExecutorFactory((byte) 0);

    public static ExecutorFactory getExecutorFactory() {
        return instance;
    }

    static final class DefaultExecutorFactory implements ExecutorFactory {
        private DefaultExecutorFactory(byte b) {
        }

        @Override
        public final ExecutorService createExecutor(ThreadFactory threadFactory) {
            // Core and maximum size of 1 with an unbounded queue: tasks run one at a time in
            // submission order, and extra tasks wait instead of spawning threads.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets the one thread exit after 60 idle seconds, so an idle executor holds no thread
            // until the next task arrives.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides ThreadPoolExecutor's setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }
    }
}
