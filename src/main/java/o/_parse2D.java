/*
 * Callback that, when invoked, removes its reference from the manager's write collection; the type
 * argument is ignored.
 */
package o;

public final class _parse2D implements MapType {
    private parseAsISO8601 manager;
    private setReference reference;

    @Override
    public final void IconCompatParcelizer(SimpleType type) {
        parseAsISO8601 manager = this.manager;
        setReference reference = this.reference;
        // The removal runs under the manager's MediaDescriptionCompat lock, so it is serialized
        // with other code that holds that lock.
        synchronized (manager.MediaDescriptionCompat) {
            manager.write.remove(reference);
        }
    }

    public _parse2D(parseAsISO8601 manager, setReference reference) {
        this.manager = manager;
        this.reference = reference;
    }
}
