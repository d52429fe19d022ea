package o;

public final class ConfigSnapshotHolder {
    private static final ConfigSnapshot DEFAULT = new ConfigSnapshot(0, false, false, 0, 0);
    private static ConfigSnapshotHolder instance;
    public ConfigSnapshot value;

    /**
     * Null resets to the default snapshot; otherwise only a strictly newer version replaces the
     * current value.
     */
    public final void set(ConfigSnapshot snapshot) {
        synchronized (this) {
            if (snapshot == null) {
                this.value = DEFAULT;
            } else if (this.value == null || this.value.version < snapshot.version) {
                this.value = snapshot;
            }
        }
    }

    public final ConfigSnapshot get() {
        // Returns null if set has never been called.
        return this.value;
    }

    /**
     * Creates the single instance lazily under the class lock.
     */
    public static ConfigSnapshotHolder getInstance() {
        ConfigSnapshotHolder configHolder;
        synchronized (ConfigSnapshotHolder.class) {
            if (instance == null) {
                instance = new ConfigSnapshotHolder();
            }
            configHolder = instance;
        }
        return configHolder;
    }

    private ConfigSnapshotHolder() {
    }
}
