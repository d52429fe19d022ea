/*
 * Abstract base declaring operations that each take an untyped Object target; subclasses supply
 * all behaviour, and the overloaded names differ only in their parameter lists.
 */
package o;

abstract class withAlwaysAsId {
    abstract Object MediaBrowserCompatCustomActionResultReceiver(Object target);

    abstract Object write(Object target);

    abstract Object write(Object target, Object other);

    abstract int read(Object target);

    abstract int RemoteActionCompatParcelizer(Object target);

    abstract void IconCompatParcelizer(Object target);

    abstract void IconCompatParcelizer(Object target, Object other);

    abstract void write(Object target, _renameProperties properties);

    abstract void RemoteActionCompatParcelizer(Object target, int index, long value);
}
