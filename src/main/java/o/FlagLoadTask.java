/*
 * Runnable that calls load() on the owner and writes the loaded string into the reference's
 * result. If load throws, the exception is written to the same result instead, so a failure never
 * escapes run().
 */
package o;

public final class FlagLoadTask implements Runnable {
    private wrap MediaBrowserCompatCustomActionResultReceiver;
    private setReference IconCompatParcelizer;

    @Override
    public final void run() {
        wrap owner = this.MediaBrowserCompatCustomActionResultReceiver;
        setReference reference = this.IconCompatParcelizer;
        try {
            String value = owner.load();
            reference.result.write(value);
        } catch (Exception e) {
            reference.result.write(e);
        }
    }

    public FlagLoadTask(wrap owner, setReference reference) {
        this.MediaBrowserCompatCustomActionResultReceiver = owner;
        this.IconCompatParcelizer = reference;
    }
}
