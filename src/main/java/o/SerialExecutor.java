/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. Each task is
 * wrapped so that when it finishes it dispatches the next queued one; active holds the dispatched
 * task and is null when the chain is idle. Queue and active change only under the shared lock.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements PendingAwareExecutor
{
    Runnable active;
    final Executor executor;
    final Object lock;
    final ArrayDeque<TaskWrapper> tasks;
    
    public SerialExecutor(final Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<TaskWrapper>();
        this.lock = new Object();
    }
    
    @Override
    public final void execute(final Runnable active) {
        synchronized (this.lock) {
            this.tasks.add(new TaskWrapper(this, active));
            // Only an idle executor dispatches directly; otherwise the running task's wrapper
            // picks this one up later.
            if (this.active == null) {
                this.active = this.tasks.poll();
                if (this.active != null) {
                    this.executor.execute(this.active);
                }
            }
        }
    }
    
    @Override
    public final boolean hasPending() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }
    
    static final class TaskWrapper implements Runnable
    {
        final Runnable runnable;
        final SerialExecutor serial;
        
        TaskWrapper(final SerialExecutor serial, final Runnable runnable) {
            this.serial = serial;
            this.runnable = runnable;
        }
        
        @Override
        public final void run() {
            // The finally block keeps the chain going even when a task throws; without it, later
            // tasks would never run.
            try {
                this.runnable.run();
            }
            finally {
                // hand the next queued task to the executor
                synchronized (this.serial.lock) {
                    this.serial.active = this.serial.tasks.poll();
                    if (this.serial.active != null) {
                        this.serial.executor.execute(this.serial.active);
                    }
                }
            }
        }
    }
}
