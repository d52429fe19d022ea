/*
 * Runs a per-thread frame loop. getInstance keeps one instance per thread in a ThreadLocal, and
 * Dispatcher.dispatchFrame calls each listener in callbacks once per Choreographer frame. A
 * listener with an entry in pendingTimes is held back until uptime passes that time, and the entry
 * is then dropped. Null slots are pruned after a pass only when needsCompaction is set. After each
 * pass the dispatcher posts another frame callback while any listener remains, so the loop ends
 * once the list is empty.
 */
package app;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

final class FrameScheduler {
    /**
     * Because each thread has its own instance, getInstance needs no locking.
     */
    private static ThreadLocal<FrameScheduler> INSTANCES = new ThreadLocal();
    final ArrayList<FrameListener> callbacks = new ArrayList();
    final Dispatcher dispatcher = new Dispatcher();
    long lastFrameTime = 0;
    boolean needsCompaction = false;
    final LookupMap<FrameListener, Long> pendingTimes = new LookupMap();
    Scheduler scheduler;

    interface FrameListener {
        boolean onFrame(long frameTime);
    }

    final class Dispatcher {
        void dispatchFrame() {
            // Every listener in one pass receives the same frameTime, taken from uptime at
            // dispatch rather than from the Choreographer's frameTimeNanos.
            FrameScheduler.this.lastFrameTime = SystemClock.uptimeMillis();
            FrameScheduler frameScheduler = FrameScheduler.this;
            long frameTime = frameScheduler.lastFrameTime;
            long uptimeMillis = SystemClock.uptimeMillis();
            int i = 0;
            // The size is read again on each step, so listeners appended during the pass also run
            // in that pass.
            while (i < frameScheduler.callbacks.size()) {
                FrameListener frameListener = (FrameListener) frameScheduler.callbacks.get(i);
                if (frameListener != null) {
                    // A listener with a pending time is skipped until that time has passed.
                    Long pendingTime = (Long) frameScheduler.pendingTimes.get(frameListener);
                    if (pendingTime == null || pendingTime.longValue() < uptimeMillis) {
                        if (pendingTime != null) {
                            frameScheduler.pendingTimes.remove(frameListener);
                        }
                        frameListener.onFrame(frameTime);
                    }
                }
                i++;
            }
            if (frameScheduler.needsCompaction) {
                // Walks backwards so that removing a slot does not shift the indices still to be
                // checked.
                for (int size = frameScheduler.callbacks.size() - 1; size >= 0; size--) {
                    if (frameScheduler.callbacks.get(size) == null) {
                        frameScheduler.callbacks.remove(size);
                    }
                }
                frameScheduler.needsCompaction = false;
            }
            if (frameScheduler.callbacks.size() > 0) {
                // The scheduler is created on first use and reused. It belongs to this thread's
                // Choreographer.
                if (frameScheduler.scheduler == null) {
                    frameScheduler.scheduler = new ChoreographerScheduler(frameScheduler.dispatcher);
                }
                frameScheduler.scheduler.schedule();
            }
        }
    }

    static final class ChoreographerScheduler extends Scheduler {
        private final Choreographer choreographer = Choreographer.getInstance();
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                ChoreographerScheduler.this.dispatcher.dispatchFrame();
            }
        };

        ChoreographerScheduler(Dispatcher dispatcher) {
            super(dispatcher);
        }

        @Override
        final void schedule() {
            // A posted frame callback fires only once, which is why dispatchFrame posts again at
            // the end of each pass.
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    abstract static class Scheduler {
        final Dispatcher dispatcher;

        abstract void schedule();

        Scheduler(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    FrameScheduler() {
    }

    public static FrameScheduler getInstance() {
        if (INSTANCES.get() == null) {
            INSTANCES.set(new FrameScheduler());
        }
        return (FrameScheduler) INSTANCES.get();
    }
}
