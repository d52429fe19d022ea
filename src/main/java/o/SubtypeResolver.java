package o;

abstract class SubtypeResolver implements getReader {
    /**
     * Starts enabled; nothing shown here turns it back on once disabled.
     */
    private boolean enabled = true;

    protected final boolean isEnabled() {
        return this.enabled;
    }

    // The argument is ignored; this always disables.
    final void disable(boolean clearData) {
        this.enabled = false;
    }

    protected SubtypeResolver() {
    }
}
