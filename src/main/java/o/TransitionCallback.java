/*
 * Result callback for a pending transition. On failure it requires the main thread and clears the
 * holder's enter transition only if the holder still points at this same transition, so a newer
 * one set in the meantime is kept. Success does nothing.
 */
package o;

import android.os.Looper;

final class TransitionCallback implements ResultCallback {
    final TransitionHolder holder;
    final PendingTransition transition;

    TransitionCallback(TransitionHolder holder, PendingTransition transition) {
        this.holder = holder;
        this.transition = transition;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!onMainThread) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if(transition == holder.enterTransition){
            holder.enterTransition = null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
    }
}
