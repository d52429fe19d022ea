/*
 * Guards a component so that it is initialized only once and reports creation and initialization
 * to InitTracker. initialize() leaves the flag unset when onInitialize() returns true.
 * initializeWithHook() always sets it after running onPreInitialize().
 */
package o;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost valueFilter) {
        super(valueFilter);
        InitTracker.onCreated();
    }

    /**
     * Subclasses call this to reject use before either initialization method has marked the
     * component.
     */
    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only marked as initialized when the subclass did not handle it itself.
        if (!onInitialize()) {
            InitTracker.onInitialized();
            this.initialized = true;
        }
    }

    /**
     * Unlike initialize(), this always sets the flag after the hook runs.
     */
    public final void initializeWithHook() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onPreInitialize();
        InitTracker.onInitialized();
        this.initialized = true;
    }

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    protected abstract boolean onInitialize();

    protected void onPreInitialize() {
    }
}
