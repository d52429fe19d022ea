/*
 * Data key that also supplies a string used for caching.
 */
package o;

public interface CacheKeyProvider extends DataKey
{
    String getCacheKey();
}
