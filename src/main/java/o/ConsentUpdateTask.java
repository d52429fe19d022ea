/*
 * Runnable that applies one consent request through the manager held by a ConsentFactory. It
 * initializes the manager, applies its preferences and syncs, then validates the package name. It
 * reads the stored consent state, saves the new one, and calls notifyChanged only when the two
 * differ.
 */
package o;

final class ConsentUpdateTask implements Runnable {
    final ConsentFactory factory;
    final ConsentRequest request;

    ConsentUpdateTask(ConsentFactory factory, ConsentRequest request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final void run() {
        ConsentFactory.getManager(this.factory).initialize();
        ConsentManager manager = ConsentFactory.getManager(this.factory);
        ConsentRequest request = this.request;
        manager.getPreferences().apply();
        manager.sync();
        PackageValidator.validate(request.packageName);
        ConsentState fromVersion = ConsentState.fromValue(request.consent);
        ConsentState readState = manager.readState(request.packageName);
        manager.getLogger().atInfo().log("Setting consent, package, consent", request.packageName, fromVersion);
        manager.saveState(request.packageName, fromVersion);
        // The comparison uses the state read before saving, so a repeated request with the same
        // value is stored but not announced.
        if (fromVersion.isDifferentFrom(readState)) {
            manager.notifyChanged(request);
        }
    }
}
