/*
 * Pool whose factory creates each new PoolEntry, with Integer.MAX_VALUE passed to the ObjectPool
 * constructor.
 */
package app;

final class ContentDescriptionPool extends ObjectPool<PoolEntry> {
    ContentDescriptionPool() {
        super(Integer.MAX_VALUE, new ObjectPool.Factory() {
            @Override
            public final Object create() {
                return new PoolEntry();
            }
        });
    }
}
