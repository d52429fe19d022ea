/*
 * Looks up cached resource paths keyed by a data, resource and transcode class triple, and keeps a
 * sentinel path that isEmpty recognises. get reuses one key object between calls, parking it in an
 * AtomicReference while idle, so a lookup usually allocates nothing.
 */
package o;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class PathCache {
    // Sentinel path that isEmpty compares against
    public static final ResourcePath<?, ?, ?> EMPTY_RESULT;
    public final SimpleMap<ClassTripleKey, ResourcePath<?, ?, ?>> cache = new SimpleMap<>();
    private final AtomicReference<ClassTripleKey> cachedKey = new AtomicReference<>();

    static {
        DecodeStep step = new DecodeStep<>(Object.class, Object.class, Object.class, Collections.emptyList(), new Transcoder<>(), null);
        EMPTY_RESULT = new ResourcePath<>(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
    }

    public static boolean isEmpty(ResourcePath<?, ?, ?> path) {
        return EMPTY_RESULT.equals(path);
    }

    public final <Data, TResource, Transcode> ResourcePath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        // getAndSet(null) gives this caller sole use of the key; a concurrent caller finds null
        // and makes its own.
        ClassTripleKey key = this.cachedKey.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey();
        }
        key.first = dataClass;
        key.second = resourceClass;
        key.third = transcodeClass;
        ResourcePath path;
        synchronized (this.cache) {
            path = this.cache.get(key);
        }
        // Parks the key for the next call; if two callers raced, the later set wins and the other
        // key is dropped.
        this.cachedKey.set(key);
        return path;
    }
}
