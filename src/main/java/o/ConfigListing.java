package o;

/** One listed configuration of o.ConfigSource; used only as a type. */
public interface ConfigListing {
}
