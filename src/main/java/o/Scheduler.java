/*
 * Contract for running a task now or after a given delay.
 */
package o;

public interface Scheduler {
    void execute(Runnable runnable);

    void schedule(long delay, Runnable runnable);
}
