/*
 * Chain link whose next link is another source of the same kind, with parent access.
 */
package o;

public interface ChainedSource<E, P> extends ChainLink<E, ChainedSource<E, P>>, ParentAccess<P> {
}
