package o;

/** One key and value of the loaded configuration (o.ConfigSource, o.PreLoginManager). */
public final class ConfigEntry {
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
