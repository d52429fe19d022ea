package o;

/**
 * A configurable type; o.ByteConfigurable narrows it and neither adds members.
 */
public interface Configurable {
}
