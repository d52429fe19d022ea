/*
 * Size-bounded cache. An access-ordered LinkedHashMap keeps the least recently used entry at its
 * head, and trimToSize evicts from that head until the total size fits. size is the sum of sizeOf
 * over all entries; the default of 1 makes it an entry count. Subclasses can override sizeOf,
 * create for misses, and entryRemoved for removal callbacks. The map and counters are guarded by
 * this object's monitor. create and entryRemoved run outside the lock, which is why get rechecks
 * for a value stored while create ran.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LruCache<K, V> {
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private final LinkedHashMap<K, V> map;
    private int maxSize;
    private int missCount;
    private int putCount;
    private int size;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // The third argument true orders iteration by access, so each get moves its key to the
        // tail.
        this.map = new LinkedHashMap(0, 0.75f, true);
    }

    public final V get(K k) {
        if (k == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            V cached = this.map.get(k);
            if (cached != null) {
                this.hitCount++;
                return cached;
            }
            this.missCount++;
        }
        // Runs without the lock; a null result means nothing is cached and null is returned.
        V created = create(k);
        if (created == null) {
            return null;
        }
        V previous;
        synchronized (this) {
            this.createCount++;
            previous = this.map.put(k, created);
            if (previous != null) {
                // Another value was stored meanwhile; keep it instead of the created one
                this.map.put(k, previous);
            } else {
                // Size grows only when the created value was really inserted.
                this.size += safeSizeOf(k, created);
            }
        }
        if (previous != null) {
            // The created value is discarded and reported as replaced, and the value that was
            // already stored is returned.
            entryRemoved(false, k, created, previous);
            return previous;
        }
        trimToSize(this.maxSize);
        return created;
    }

    public final V put(K k, V v) {
        if (k == null || v == null) {
            throw new NullPointerException("key == null || value == null");
        }
        V previous;
        synchronized (this) {
            this.putCount++;
            // The new value's size is added first; a replaced value's size is then subtracted.
            // Example: maxSize 2, put a, put b, get a, put c gives size 3, so b (now the head) is
            // evicted.
            this.size += safeSizeOf(k, v);
            previous = this.map.put(k, v);
            if (previous != null) {
                this.size -= safeSizeOf(k, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, k, previous, v);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public void trimToSize(int limit) {
        while (true) {
            K key;
            V value;
            synchronized (this) {
                // A negative size, or a non-zero size with an empty map, means sizeOf gave
                // different results for the same entry.
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
                } else if (this.size <= limit || this.map.isEmpty()) {
                    return;
                } else {
                    // The iterator's first entry is the least recently accessed.
                    Map.Entry<K, V> entry = this.map.entrySet().iterator().next();
                    key = entry.getKey();
                    value = entry.getValue();
                    this.map.remove(key);
                    this.size -= safeSizeOf(key, value);
                    this.evictionCount++;
                }
            }
            // Called outside the lock with evicted true, once per removed entry.
            entryRemoved(true, key, value, null);
        }
    }

    public final V remove(K k) {
        if (k == null) {
            throw new NullPointerException("key == null");
        }
        V removed;
        synchronized (this) {
            removed = this.map.remove(k);
            if (removed != null) {
                this.size -= safeSizeOf(k, removed);
            }
        }
        if (removed != null) {
            entryRemoved(false, k, removed, null);
        }
        return removed;
    }

    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    protected V create(K k) {
        return null;
    }

    private int safeSizeOf(K k, V v) {
        int sizeOf = sizeOf(k, v);
        // Zero is accepted; a negative size throws.
        if (sizeOf >= 0) {
            return sizeOf;
        }
        throw new IllegalStateException("Negative size: " + ((Object) k) + "=" + ((Object) v));
    }

    protected int sizeOf(K k, V v) {
        return 1;
    }

    public final Map<K, V> snapshot() {
        Map<K, V> linkedHashMap;
        synchronized (this) {
            // Returns a copy in current access order, least recently used first.
            linkedHashMap = new LinkedHashMap(this.map);
        }
        return linkedHashMap;
    }

    @Override
    public final String toString() {
        String format;
        synchronized (this) {
            int accesses = this.hitCount + this.missCount;
            if (accesses != 0) {
                // Integer hit percentage, e.g. 3 hits and 1 miss gives 75. With no accesses it
                // stays 0.
                accesses = (this.hitCount * 100) / accesses;
            }
            format = String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(accesses)});
        }
        return format;
    }
}
