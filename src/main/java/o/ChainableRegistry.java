/*
 * Registers renderers by class, returning its own type so that calls chain.
 */
package o;

public interface ChainableRegistry<T extends ChainableRegistry<T>> {
	<U> T register(Class<U> cls, TypeRenderer<? super U> renderer);
}
