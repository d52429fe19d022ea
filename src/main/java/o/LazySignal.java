package o;

import android.os.CancellationSignal;

/**
 * Holds a platform {@link CancellationSignal} that is only created once {@link #getSignal}
 * is called, and passes a cancellation on to it and to the {@link Callback} set through
 * {@link #setListener}.
 */
public final class LazySignal {
    private Object signal;
    private Callback listener;
    private boolean cancelled;
    private boolean running;

    public interface Callback {
        void onCancel();
    }

    static class SignalHelper {
        static CancellationSignal newSignal() {
            return new CancellationSignal();
        }

        static void cancel(Object signal) {
            ((CancellationSignal) signal).cancel();
        }
    }

    /**
     * Runs at most once. Both callbacks run outside the lock, so they may call back into this
     * object without deadlocking.
     */
    public final void cancel() {
        Callback listener;
        Object signal;

        synchronized (this) {
            if (cancelled) {
                return;  // already canceled
            }
            cancelled = true;
            // Set under the same lock as cancelled, so setListener blocks until the callbacks
            // below have returned.
            running = true;
            listener = this.listener;
            signal = this.signal;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                SignalHelper.cancel(signal);
            }
        } finally {
            // In finally so that a throwing callback still wakes threads waiting in setListener.
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public final void setListener(Callback listener) {
        synchronized (this) {
            // Wait until a cancellation that is in progress has finished
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ignore) {
                }
            }
            if (this.listener == listener) {
                return;
            }

            this.listener = listener;
            if (!cancelled || listener == null) {
                return;
            }

        }
        // Called outside the lock. A listener set after cancellation is told at once.
        listener.onCancel();
    }

    public final Object getSignal() {
        synchronized (this) {
            if (signal == null) {
                signal = SignalHelper.newSignal();
                // A signal first created after cancel() starts out canceled, so it always matches
                // this object's state.
                if (cancelled) {
                    SignalHelper.cancel(signal);
                }
            }
            return signal;
        }
    }
}
