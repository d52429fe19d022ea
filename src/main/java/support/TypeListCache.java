/*
 * Looks up class lists in a SimpleCache by a three-class key. One pooled TypeKey is reused through
 * an AtomicReference, so a call does not always allocate a key.
 */
package support;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeListCache {
    private final AtomicReference<TypeKey> keyHolder;
    public final SimpleCache<TypeKey, List<Class<?>>> cache;

    public TypeListCache() {
        keyHolder = new AtomicReference<>();
        cache = new SimpleCache<>();
    }

    public final List<Class<?>> getTypeList(final Class<?> cls, final Class<?> cls2, final Class<?> cls3) {
        // Reuse the pooled lookup key when available instead of allocating a new one
        TypeKey andSet = this.keyHolder.getAndSet(null);
        // getAndSet(null) takes the pooled key exclusively. When another thread holds it, a fresh
        // key is built instead, so two calls never mutate the same key.
        if (andSet == null) {
            andSet = new TypeKey(cls, cls2, cls3);
        }
        else {
            andSet.first = cls;
            andSet.second = cls2;
            andSet.third = cls3;
        }
        final List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        // The key goes back to the pool only after the lookup, so refilling its fields cannot
        // disturb a lookup in progress.
        this.keyHolder.set(andSet);
        return list;
    }
}
