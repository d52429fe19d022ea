/*
 * A bounded pool that holds at most three items in a deque under one lock: release pushes an item
 * onto the front, and acquire takes one from the back, so the oldest item leaves first.
 */
package o;

import java.util.ArrayDeque;

public class SimplePool<T> implements Pool<T> {
   final Pool.RemovalCallback<T> callback;
   private final ArrayDeque<T> pool;
   private final int maxSize;
   private final Object lock = new Object();

   public SimplePool(int capacity, Pool.RemovalCallback<T> callback) {
      this.maxSize = 3;
      this.pool = new ArrayDeque<>(3);
      this.callback = callback;
   }

   public void release(T item) {
      T removed = null;
      synchronized (this.lock) {
         // When the pool is full, the oldest item is evicted first, and the callback runs on it
         // only after the lock is released.
         if (this.pool.size() >= this.maxSize) {
            removed = this.acquire();
         }

         this.pool.addFirst(item);
      }

      Pool.RemovalCallback<T> callback = this.callback;
      if (callback != null && removed != null) {
         callback.onRemoved(removed);
      }

   }

   public final T acquire() {
      synchronized (this.lock) {
         // removeLast throws NoSuchElementException when the pool is empty; isEmpty lets callers
         // check first.
         return this.pool.removeLast();
      }
   }

   public final boolean isEmpty() {
      synchronized (this.lock) {
         return this.pool.isEmpty();
      }
   }
}
