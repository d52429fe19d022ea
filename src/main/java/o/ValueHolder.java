/*
 * On the main thread, apply feeds the held value to the factory, links the result to the holder's
 * MediaBrowserCompatCustomActionResultReceiver field, and clears the holder so that repeat calls
 * do nothing.
 */
package o;

import java.util.Objects;

final class ValueHolder<T> {
	JsonFactory<CallbackAdapter.Completer<Void>, T> holder;
	final void apply(AsyncTransform<T, ResultFuture<Void>> factory) {
		ThreadChecks.checkMainThread();
		JsonFactory<CallbackAdapter.Completer<Void>, T> current = this.holder;
		if (current != null) {
			FutureLinks.propagate(factory.apply((T) current.IconCompatParcelizer), Objects.requireNonNull(this.holder.MediaBrowserCompatCustomActionResultReceiver));
			this.holder = null;
		}
	}
}
