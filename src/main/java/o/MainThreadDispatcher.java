/*
 * Releases resources by calling recycle, either at once on the caller's thread or later through a
 * Handler on the main looper. The running flag, guarded by this object's monitor, sends a nested
 * dispatch made from inside recycle through the handler instead of recursing.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    private boolean running;

    // Runs the resource's release directly unless already running or deferral is requested.
    final void dispatch(Resource<?> resource, boolean deferred) {
        synchronized (this) {
            if (!this.running && !deferred) {
                this.running = true;
                resource.recycle();
                this.running = false;
            } else {
                // Message code 1 is the only one DispatchCallback handles; it returns false for
                // any other code.
                this.handler.obtainMessage(1, resource).sendToTarget();
            }
        }
    }

    static final class DispatchCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
