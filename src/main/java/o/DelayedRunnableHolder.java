/*
 * Holds one delayed task posted on the owner scheduler's handler, which can later remove it. The
 * task is built from the holder, the current time from the owner's time source and a caller value.
 * Cancelling also clears the enabled flag in the owner service's settings.
 */
package o;

final class DelayedRunnableHolder {
    private AtomicReferenceSerializer pendingTask;
    final TaskScheduler owner;

    final void cancel() {
        this.owner.prepare();
        if (this.pendingTask != null) {
            TaskScheduler.getHandler(this.owner).removeCallbacks(this.pendingTask);
        }
        this.owner.service.getSettings().enabledFlag.set(false);
    }

    final void schedule(long j) {
        TimeSource timeSource = this.owner.service.getTimeSource();
        this.pendingTask = new AtomicReferenceSerializer(this, timeSource.now(), j);
        // The post delay is always 2000 ms; the argument j is only passed into the task, not used
        // as the delay.
        TaskScheduler.getHandler(this.owner).postDelayed(this.pendingTask, 2000L);
    }

    DelayedRunnableHolder(TaskScheduler taskScheduler) {
        this.owner = taskScheduler;
    }
}
