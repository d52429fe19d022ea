/*
 * Wraps a handler on the constructing thread's looper. When a message with code 1420 arrives, the
 * handler tells the listener whether count is still below three. cancel removes any pending 1420
 * message. Both the timer and the listener are held weakly, so a queued message keeps neither
 * alive.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class TimeoutTimer {
    TimeoutHandler handler;
    WeakReference<Listener> callbackRef;
    int count = 0;

    interface Listener {
        void onRetry(boolean shouldRetry);
    }

    TimeoutTimer(Listener callback) {
        if (this.handler == null) {
            this.handler = new TimeoutHandler(this);
        }

        this.handler = this.handler;
        this.callbackRef = new WeakReference<>(callback);
    }

    final void cancel() {
        try {
            if (this.handler != null && this.handler.hasMessages(1420)) {
                this.handler.removeMessages(1420);
            }
        } catch (NullPointerException e) {
            boolean debugEnabled = DebugFlags.enabled;
        }
    }

    static final class TimeoutHandler extends Handler {
        private WeakReference<TimeoutTimer> timerRef;

        TimeoutHandler(TimeoutTimer timer) {
            // Looper.myLooper() returns the calling thread's looper, so the timer must be
            // constructed on a thread that has one.
            super(Looper.myLooper());
            this.timerRef = new WeakReference<>(timer);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                if (message.what == 1420 && 
                    this.timerRef != null && 
                    this.timerRef.get() != null) {
                    
                    TimeoutTimer timer = this.timerRef.get();
                    if (timer.callbackRef != null && timer.callbackRef.get() != null) {
                        // When count is 0, 1 or 2 this passes true; from 3 upward it passes false.
                        timer.callbackRef.get().onRetry(timer.count < 3);
                    }
                }
                
                super.handleMessage(message);
            } catch (Exception e) {
                boolean debugEnabled = DebugFlags.enabled;
            }
        }
    }
}
