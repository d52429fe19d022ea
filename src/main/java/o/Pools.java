/*
 * Object pooling: Pool defines acquire and release, and SimplePool keeps released objects on a
 * fixed 256-slot stack that acquire pops from.
 */
package o;

final class Pools {
    interface Pool<T> {
        T acquire();
        void releaseAll(T[] elements, int count);
        boolean release(T instance);
    }

    static final class SimplePool<T> implements Pool<T> {
        /**
         * Slots 0 to size-1 hold pooled objects, and every slot at size or above is null.
         */
        private final Object[] pool;
        private int size;

        SimplePool() {
            pool = new Object[256];
        }

        @Override
        public final T acquire() {
            int s = size;
            if (s > 0) {
                int i = s - 1;
                @SuppressWarnings("unchecked")
                T instance = (T) pool[i];
                // Clearing the slot keeps the pool from holding an object it has handed out; an
                // empty pool returns null.
                pool[i] = null;
                size = i;
                return instance;
            }
            return null;
        }

        @Override
        public final boolean release(T instance) {
            int s = size;
            if (s < pool.length) {
                pool[s] = instance;
                size = s + 1;
                return true;
            }
            return false;
        }

        @Override
        public final void releaseAll(T[] elements, int count) {
            // count is clamped to the array length, and elements beyond 256 are dropped silently;
            // 300 elements into an empty pool keep only the first 256.
            int c = count > elements.length ? elements.length : count;
            for (int i = 0; i < c; i++) {
                T instance = elements[i];
                int s = size;
                if (s < pool.length) {
                    pool[s] = instance;
                    size = s + 1;
                }
            }
        }
    }
}
