package o;

/**
 * The base of unmodifiable iterators (o.ImmutableListIterator; the iterator of an o.ImmutableCollectionBase).
 */
public abstract class ListIteratorBase implements java.util.Iterator {
}
