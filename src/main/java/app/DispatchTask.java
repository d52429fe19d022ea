/*
 * Runnable that, when run, hands a new task built from its owner to that owner's dispatcher.
 */
package app;

public final class DispatchTask implements Runnable {
    private TaskOwner owner;

    public DispatchTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(
                new OwnerTask(this.owner));
    }
}
