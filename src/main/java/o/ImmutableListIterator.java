package o;

import java.util.ListIterator;

/**
 * A list iterator that does not support set() or add(); both throw
 * {@link java.lang.UnsupportedOperationException}.
 */
public abstract class ImmutableListIterator extends ListIteratorBase implements ListIterator {

	@Deprecated
	@Override
	public final void set(Object e) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	@Override
	public final void add(Object e) {
		throw new UnsupportedOperationException();
	}

	protected ImmutableListIterator() {
	}
}
