package o;

/**
 * A key of cached data; o.CacheKeyProvider gives its string form.
 */
public interface DataKey {
}
