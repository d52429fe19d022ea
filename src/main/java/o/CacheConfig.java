package o;

/** The tag in the marker of strings kept in cache files (o.JsonStreamReader): empty, as hr.telleza.android.crypto.StreamJsonWriter reads them ("\0stringcache_"). */
final class CacheConfig {
    static final String cacheTag = "";

    private CacheConfig() {
    }
}
