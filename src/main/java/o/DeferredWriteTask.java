/*
 * Runnable that, when run, sets the enabled flag captured at construction on the toggle obtained
 * from the target host.
 */
package o;

final class DeferredWriteTask implements Runnable {
    final ToggleHost target;
    final boolean enabled;

    DeferredWriteTask(ToggleHost target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ToggleHost.getToggle(this.target).setEnabled(this.enabled);
    }
}
