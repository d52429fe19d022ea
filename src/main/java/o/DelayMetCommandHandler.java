/*
 * Follows one work item for the command dispatcher. Constraint changes and timeouts are posted to
 * the serial task executor, which runs startWork or stopWork. startWork asks the processor to
 * start the work and registers a ten-minute timeout with the TimeLimiter, or cleans up if the
 * start is refused. stopWork posts a stop command and, if the work is still enqueued, a schedule
 * command to the main thread with the same startId. cleanUp cancels the job and the timeout and
 * releases a held wake lock.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class DelayMetCommandHandler implements ConstraintsListener, TimeLimiter.Listener {
    private final WorkToken constraintsState;
    final Context context;
    final CoroutineDispatcher dispatcher;
    final ConstraintTracker logger;
    final Executor mainThreadExecutor;
    final CommandDispatcher processor;
    final int startId;
    final Executor taskExecutor;
    /**
     * Lock object that serializes concurrent cleanUp calls.
     */
    private final Object token;
    boolean stopped;
    volatile Job job;
    /**
     * Progress marker: 0 before start, 1 after startWork, 2 after stopWork. startWork acts only at
     * 0 and stopWork only below 2, so each body runs at most once and no start follows a stop.
     */
    private int state;
    PowerManager.WakeLock wakeLock;
    final WorkId workSpecId;

    static {
        WorkLog.createTag("DelayMetCommandHandler");
    }

    DelayMetCommandHandler(Context context, int i, CommandDispatcher processor, WorkToken constraintsState) {
        this.context = context;
        this.startId = i;
        this.processor = processor;
        this.workSpecId = constraintsState.workId();
        this.constraintsState = constraintsState;
        TrackerSet trackers = processor.workManager.trackers;
        this.taskExecutor = processor.taskRunner.serialExecutor();
        this.mainThreadExecutor = processor.taskRunner.mainThreadExecutor();
        this.dispatcher = processor.taskRunner.dispatcher();
        this.logger = new ConstraintTracker(trackers);
        this.stopped = false;
        this.state = 0;
        this.token = new Object();
    }

    @Override
    public final void onConstraintsChanged(WorkSpecInfo workSpec, ConstraintStatus status) {
        if (status instanceof ConstraintStatus.Met) {
            // Both outcomes go through the serial task executor, so state changes run in order on
            // one queue instead of on the callback thread.
            this.taskExecutor.execute(() -> startWork(this));
        } else {
            this.taskExecutor.execute(() -> stopWork(this));
        }
    }

    @Override
    public final void onTimeout() {
        WorkLog.instance();
        this.taskExecutor.execute(() -> stopWork(this));
    }

    void cleanUp() {
        synchronized (this.token) {
            if (this.job != null) {
                this.job.cancel(null);
            }
            // Cancels the timeout that startWork registered for this id.
            this.processor.timeLimiter.cancel(this.workSpecId);
            // Release is attempted only while the lock is held, since releasing a wake lock that
            // is not held throws.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                WorkLog.instance();
                this.wakeLock.release();
            }
        }
    }

    public static void startWork(DelayMetCommandHandler handler) {
        if (handler.state == 0) {
            handler.state = 1;
            WorkLog.instance();
            WorkId workId = handler.workSpecId;
            if (handler.processor.workProcessor.startWork(handler.constraintsState, null)) {
                TimeLimiter timeLimiter = handler.processor.timeLimiter;
                WorkId limitedWorkId = handler.workSpecId;
                // Under the limiter's lock, any earlier timeout for this id is cancelled first, so
                // a repeated registration replaces the timeout instead of adding another.
                synchronized (timeLimiter.lock) {
                    WorkLog.instance();
                    timeLimiter.cancel(limitedWorkId);
                    TimeLimiter.TimeoutRunnable timeoutRunnable = new TimeLimiter.TimeoutRunnable(timeLimiter, limitedWorkId);
                    timeLimiter.runnables.put(limitedWorkId, timeoutRunnable);
                    timeLimiter.listeners.put(limitedWorkId, handler);
                    // 600000 ms is ten minutes; this handler is the registered listener, and its
                    // onTimeout posts stopWork.
                    timeLimiter.scheduler.scheduleWithDelay(600000, timeoutRunnable);
                }
                return;
            }
            // The processor refused the work, so the job, the timeout and any held wake lock are
            // released.
            handler.cleanUp();
        } else {
            WorkLog.instance();
            WorkId workId = handler.workSpecId;
        }
    }

    public static void stopWork(DelayMetCommandHandler handler) {
        handler.workSpecId.getWorkSpecId();
        if (handler.state < 2) {
            handler.state = 2;
            WorkLog.instance();
            Intent stopIntent = CommandIntents.stopWorkIntent(handler.context, handler.workSpecId);
            handler.mainThreadExecutor.execute(new CommandDispatcher.AddCommand(handler.processor, stopIntent, handler.startId));
            // Work that is still enqueued gets a schedule command after the stop, so it can run
            // again.
            if (handler.processor.workProcessor.isEnqueued(handler.workSpecId.getWorkSpecId())) {
                WorkLog.instance();
                Intent scheduleIntent = CommandIntents.scheduleWorkIntent(handler.context, handler.workSpecId);
                handler.mainThreadExecutor.execute(new CommandDispatcher.AddCommand(handler.processor, scheduleIntent, handler.startId));
            } else {
                WorkLog.instance();
            }
        } else {
            WorkLog.instance();
        }
    }
}
