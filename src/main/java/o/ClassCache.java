/*
 * Process-wide cache that maps each message class to a schema built lazily by a default factory.
 * Null classes and null schemas are rejected through Checks before anything is stored.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches one schema per message class.
 */
final class ClassCache {
    private static final ClassCache INSTANCE = new ClassCache();
    private final ConcurrentMap cache = new ConcurrentHashMap();
    private final SchemaFactory delegate;

    private ClassCache() {
        this.delegate = new DefaultSchemaFactory();
    }

    public final Schema forClass(Class cls) {
        Checks.checkNotNull(cls, "messageType");
        Schema schema = (Schema) this.cache.get(cls);
        if (schema != null) {
            return schema;
        }
        Schema created = this.delegate.createSchema(cls);
        Checks.checkNotNull(cls, "messageType");
        Checks.checkNotNull(created, "schema");
        // Two threads may both build a schema; putIfAbsent keeps the first one stored, so every
        // caller gets that same instance.
        Schema existing = (Schema) this.cache.putIfAbsent(cls, created);
        return existing == null ? created : existing;
    }

    public static ClassCache getInstance() {
        return INSTANCE;
    }
}
