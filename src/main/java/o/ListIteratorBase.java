package o;

/**
 * The base of unmodifiable iterators (o.ImmutableListIterator).
 */
public abstract class ListIteratorBase implements java.util.Iterator {
}
