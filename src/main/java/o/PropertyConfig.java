package o;

/** The config that o.UserProperty.update takes; used only as a type. */
public interface PropertyConfig {
}
