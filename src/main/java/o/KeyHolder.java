package o;

/**
 * Holds a key (o.KeyWrapper, o.PublicKeyHolder).
 */
public interface KeyHolder<K extends java.security.Key> {
    K getKey();
}
