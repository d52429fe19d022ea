package app;

/**
 * Owner of a piece of work that {@link DispatchTask} hands to its dispatcher, wrapped in an {@link OwnerTask}.
 * Written from DispatchTask's calls (the first commit lacks it).
 */
public final class TaskOwner {
    /** Where the owner's work is dispatched. */
    public interface Dispatcher {
        void dispatch(Runnable task);
    }

    public final Dispatcher dispatcher;
    final Runnable work;

    public TaskOwner(Dispatcher dispatcher, Runnable work) {
        this.dispatcher = dispatcher;
        this.work = work;
    }
}
