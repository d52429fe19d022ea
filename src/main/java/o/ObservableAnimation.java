/*
 * Wraps another onCreateAnimation and forwards each query to it unchanged. It adds close
 * notification: a set of listeners, guarded by lock, is told after the wrapped object closes. The
 * non-final forwarding methods and close can be overridden by subclasses. The final ones always go
 * straight to the delegate.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Set;

public abstract class ObservableAnimation implements onCreateAnimation {
    final Object lock = new Object();
    /**
     * The set is package-visible and guarded by lock, so code that adds or removes listeners must
     * synchronize on the same object. Being a HashSet, a listener added twice is held once, and
     * notification order is unspecified.
     */
    final Set<Listener> listeners = new HashSet();

    public interface Listener {
        void onClosed(onCreateAnimation observableAnimation);
    }

    protected final onCreateAnimation delegate;

    protected ObservableAnimation(onCreateAnimation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Image pS_() {
        return this.delegate.pS_();
    }

    @Override
    public final onCreateAnimation.read[] RemoteActionCompatParcelizer() {
        return this.delegate.RemoteActionCompatParcelizer();
    }

    @Override
    public final int write() {
        return this.delegate.write();
    }

    @Override
    public int MediaBrowserCompatCustomActionResultReceiver() {
        return this.delegate.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public int MediaDescriptionCompat() {
        return this.delegate.MediaDescriptionCompat();
    }

    @Override
    public void pT_(Rect rect) {
        this.delegate.pT_(rect);
    }

    @Override
    public onAttach IconCompatParcelizer() {
        return this.delegate.IconCompatParcelizer();
    }

    @Override
    public void close() {
        // The delegate is closed before any listener runs, so listeners observe an already-closed
        // resource. Each listener receives this wrapper, not the delegate.
        this.delegate.close();
        Set<Listener> listenersCopy;
        synchronized (this.lock) {
            // Listeners are copied under the lock and called outside it. A listener can therefore
            // add or remove listeners during notification without a
            // ConcurrentModificationException, and without holding the lock while its own code
            // runs.
            listenersCopy = new HashSet<>(this.listeners);
        }
        for (Listener listener : listenersCopy) {
            listener.onClosed(this);
        }
    }
}
