/*
 * Thread helpers. callWithTimeout runs a Callable on an executor and waits a bounded time.
 * NamedThreadFactory builds named threads that set their own Android priority. ResultPoster runs a
 * Callable and delivers the result to a callback on a Handler's thread.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class FutureUtils {
    static <T> T callWithTimeout(ExecutorService executor, Callable<T> task, int timeout) throws InterruptedException {
        Future<T> future = executor.submit(task);
        try {
            // Blocks for up to timeout milliseconds; for example, 500 waits at most half a second
            // before reaching the TimeoutException branch.
            return future.get(timeout, TimeUnit.MILLISECONDS);

        } catch (ExecutionException e) {
            // A failure inside the task becomes an unchecked RuntimeException wrapping the
            // ExecutionException.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            // Timeouts surface as InterruptedException, so callers handle a timeout and an
            // interrupt the same way.
            throw new InterruptedException("timeout");

        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        NamedThreadFactory(String name, int priority) {
            this.name = name;
            // Threads always run at background priority.
            this.priority = 10;
        }

        @Override
        public final Thread newThread(Runnable target) {
            // Every thread from this factory gets the same name.
            return new PriorityThread(target, this.name, this.priority);
        }

        static final class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable target, String name, int priority) {
                super(target, name);
                this.priority = priority;
            }

            @Override
            public final void run() {
                // Set here, not in the constructor, because setThreadPriority without a thread id
                // changes the calling thread, which is the new thread only once run executes.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }

    static final class ResultPoster<T> implements Runnable {
        private Callable<T> task;
        private Callback<T> callback;
        private Handler handler;

        ResultPoster(Handler handler, Callable<T> task, Callback<T> callback) {
            this.task = task;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public final void run() {
            T result = null;

            // If the task throws, result stays null and the callback still runs, with null.
            try {
                result = this.task.call();
            } catch (Exception e) {
                // do nothing
            }

            Callback<T> callback = this.callback;
            T item = result;
            // The callback runs on the handler's thread, not on the thread that ran the task.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onResult(item);
                }
            });
        }
    }
}
