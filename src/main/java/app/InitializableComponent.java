/*
 * Base for host-attached components that run onInitialize at most once and then notify the host.
 * initialize runs it unconditionally, tryInitialize runs it only when canInitialize returns true,
 * and ensureInitialized guards later calls.
 */
package app;

abstract class InitializableComponent extends HostedComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost dateTime) {
        super(dateTime);
        // Registration with the host happens at construction, before any initialization call.
        host.registerComponent();
    }

    // Initializes the component only when canInitialize() returns true.
    public final void tryInitialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            if(this.canInitialize()) {
                this.onInitialize();
                host.onComponentInitialized();
                // The flag is set last, so if onInitialize or the host callback throws, the
                // component stays uninitialized and can be tried again.
                this.initialized = true;
            }

        }
    }

    /**
     * Throws IllegalStateException until one of the two initialization methods has completed.
     */
    protected final void ensureInitialized() {
        if(!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            this.onInitialize();
            host.onComponentInitialized();
            this.initialized = true;
        }
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected void onInitialize() {
    }

    protected abstract boolean canInitialize();
}
