package app;

/** Runs its {@link TaskOwner}'s work once; {@link DispatchTask} dispatches a new one on each run. */
public final class OwnerTask implements Runnable {
    private final TaskOwner owner;

    public OwnerTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.work.run();
    }
}
