package o;

/**
 * A digest type; o.StreamWrapper is one that wraps streams.
 */
public interface Digest {
}
