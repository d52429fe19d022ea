/*
 * Runnable that schedules an immediate refresh of the owner. It does so only when the owner's
 * condition holds, nothing is pending, and the lookup finds either no reader or a reader that
 * accepts the owner's current state.
 */
package o;

public final class FlagRefreshCheck implements Runnable {
    private wrap write;

    @Override
    public final void run() {
        wrap owner = this.write;
        if (owner.condition.write() && owner.pending == null) {
            setZIndex.read reader = wrap.write(owner.source).lookup(owner.write(), hideInfoWindow.of(owner.name));
            if (reader == null || reader.read(owner.state.write())) {
                synchronized (owner) {
                    // The scheduled flag is read again under the owner's monitor before
                    // schedule(0L) is called.
                    if (!owner.scheduled) {
                        owner.schedule(0L);
                    }
                }
            }
        }
    }

    public FlagRefreshCheck(wrap owner) {
        this.write = owner;
    }
}
