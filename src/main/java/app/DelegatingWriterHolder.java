/*
 * Writer holder that registers its target when built and sends every refresh to the shared
 * coordinator.
 */
package app;

class DelegatingWriterHolder extends WriterHolder {
    DelegatingWriterHolder(OutputTarget target) {
        super(target);
        WriterSetup.register(target);
    }

    @Override
    public final void refresh() {
        RefreshCoordinator.getInstance().refreshAll();
    }
}
