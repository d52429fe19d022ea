/*
 * Size-bounded cache of resources keyed by ResourceKey, built on LruCacheBase. Each entry weighs
 * its reported size, removals are passed to an optional listener, and memory-trim callbacks shrink
 * or empty the cache.
 */
package o;

public final class LongValue extends LruCacheBase implements BoundedCache {
    private BoundedCache.RemovalListener listener;

    @Override
    public final int sizeOf(Object item) {
        SizedResource resource = (SizedResource) item;
        if (resource == null) {
            // Null entries are weighed by the base class rule.
            return super.sizeOf(null);
        }
        return resource.getSize();
    }

    @Override
    public final void onEntryRemoved(Object key, Object item) {
        ResourceKey resourceKey = (ResourceKey) key;
        SizedResource resource = (SizedResource) item;
        BoundedCache.RemovalListener listener = this.listener;
        // Removals of null resources are not reported.
        if (listener != null && resource != null) {
            listener.onRemoved(resource);
        }
    }

    @Override
    public final SizedResource put(ResourceKey key, SizedResource resource) {
        return (SizedResource) super.put(key, resource);
    }

    public LongValue(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void setRemovalListener(BoundedCache.RemovalListener listener) {
        this.listener = listener;
    }

    // Levels follow the platform's memory trim levels.
    @Override
    public final void onTrimMemory(int level) {
        // Level 40 or above empties the cache. Levels 20 to 39, or exactly 15, trim to half the
        // budget, e.g. 1000 to 500. Other levels keep everything.
        if (level >= 40) {
            evictAll();
            return;
        }
        if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2L);
        }
    }
}
