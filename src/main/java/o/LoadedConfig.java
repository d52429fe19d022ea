package o;

/** The configuration o.ConfigSource loads; used only as a type. */
public interface LoadedConfig {
}
