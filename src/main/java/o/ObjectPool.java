/*
 * Base for pools that keep free objects in a queue; subclasses supply create() for when the queue
 * is empty.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    final Queue<T> queue = Util.newQueue(20);

    abstract T create();
}
