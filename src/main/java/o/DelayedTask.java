/*
 * Runs a task after a delay on a handler tied to the host context's main looper. It tracks whether
 * a run is pending through a nonzero start time. Every postDelayed call cancels any pending run
 * first, records the host clock time and then posts. A failed post is only logged. The handler is
 * created lazily and shared by every instance.
 */
package o;

import android.os.Handler;

abstract class DelayedTask {
    private volatile long scheduledTime;
    private final Runnable task;
    private final ServiceHost serializer;
    private static volatile Handler mainHandler;

    DelayedTask(ServiceHost host) {
        super();
        Checks.checkNotNull(host);
        this.serializer = host;
        this.task = new DelayedTaskRunner(DelayedTask.this, host);
    }

    private final Handler getHandler() {
        if(DelayedTask.mainHandler != null) {
            return DelayedTask.mainHandler;
        }

        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a handler.
        synchronized(DelayedTask.class) {
            if(DelayedTask.mainHandler == null) {
                DelayedTask.mainHandler = new TaskHandler(DelayedTask.this.serializer.getContext().getMainLooper());
            }

            return DelayedTask.mainHandler;
        }
    }

    public final void postDelayed(long delayMillis) {
        DelayedTask.this.cancel();
        // A negative delay leaves the task cancelled and not scheduled.
        if(delayMillis >= 0L) {
            DelayedTask.this.scheduledTime = DelayedTask.this.serializer.getCreator().now();
            if(!DelayedTask.this.getHandler().postDelayed(DelayedTask.this.task, delayMillis)) {
                DelayedTask.this.serializer.getBeanBuilder().channel().log("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    final void cancel() {
        DelayedTask.this.scheduledTime = 0L;
        DelayedTask.this.getHandler().removeCallbacks(DelayedTask.this.task);
    }

    public abstract void execute();

    public final boolean isScheduled() {
        return DelayedTask.this.scheduledTime != 0L;
    }

    /**
     * Marks the given task as not scheduled.
     */
    static void clearScheduledTime(DelayedTask task, long time) {
        task.scheduledTime = 0L;
    }
}
