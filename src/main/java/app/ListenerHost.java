/*
 * Keeps change listeners in insertion order without duplicates; addListener returns false when the
 * listener is already present.
 */
package app;

import java.util.LinkedHashSet;

abstract class ListenerHost<S> extends BaseComponent {
	protected final LinkedHashSet<ChangeListener<S>> listeners = new LinkedHashSet<>();

	boolean addListener(ChangeListener<S> listener) {
		return this.listeners.add(listener);
	}

	final void clearListeners() {
		this.listeners.clear();
	}
}
