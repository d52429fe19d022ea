/*
 * Contract for a keyed resource store with put, remove, level-based memory trimming and a removal
 * callback.
 */
package support;

public interface DependencyManager {
    void trimMemory(int level);

    void clearMemory();

    Resource<?> remove(Key key);

    void setResourceRemovedListener(Callback callback);

    public interface Callback {
        void onResourceRemoved(Resource<?> resource);
    }

    Resource<?> put(Key key, Resource<?> resource);
}
