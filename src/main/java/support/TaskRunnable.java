/*
 * Runnable that, when run, adds its task to the scheduler's queue, so the enqueue happens on
 * whichever thread executes it.
 */
package support;

public final class TaskRunnable implements Runnable {

    public final Scheduler scheduler;
    public final Scheduler.Task task;

    public TaskRunnable(Scheduler scheduler, Scheduler.Task task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public final void run() {
        Scheduler lambda = this.scheduler;
        Scheduler.Task receiver = this.task;
        // Each run adds the same task again; the queue type decides whether duplicates are kept.
        lambda.queue.add(receiver);
    }
}
