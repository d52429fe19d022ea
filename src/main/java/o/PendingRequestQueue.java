/*
 * Runs capture jobs one at a time on the main thread. Jobs wait in a deque, and drain starts the
 * next one by wrapping it in a RequestTracker, asking the callback for a bundle and a request, and
 * submitting the bundle through the owner. currentRequest and inProgress gate drain, while active
 * keeps each started tracker so cancelAll can abort it. Retries and image-close events both lead
 * back to drain, and callback must be set before drain runs.
 */
package o;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PendingRequestQueue implements RetryPolicy.Control, CaptureJob.ImageCloseListener {
    public CapturePipeline callback;
    public RequestTracker currentRequest;
    final Deque<CaptureJob> pending = new ArrayDeque();
    final CaptureControl owner;
    final List<RequestTracker> active = new ArrayList();
    public boolean inProgress = false;

    /**
     * The queue must be built on the main thread, like the other entry points here.
     */
    public PendingRequestQueue(CaptureControl owner) {
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.owner = owner;
    }

    @Override
    public final void retryRequest(CaptureJob job) {
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // A retried job goes back to the front of the queue.
        this.pending.addFirst(job);
        drain();
    }

    /**
     * Fails each queued job with error code 3 on that job's own executor, empties the queue, then
     * aborts every started tracker with the same exception.
     */
    public final void cancelAll() {
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        }
        CaptureException exception = new CaptureException(3, "Camera is closed.", (Throwable) null);
        for (CaptureJob notifyFailure : this.pending) {
            notifyFailure.executor().execute(new FailureNotifier(notifyFailure, exception));
        }
        this.pending.clear();
        // The loop works on a copy, so changes to active during abort do not disturb the
        // iteration.
        Iterator it = new ArrayList(this.active).iterator();
        while (it.hasNext()) {
            ((RequestTracker) it.next()).abort(exception);
        }
    }

    public final void drain() {
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (this.currentRequest == null && !this.inProgress) {
            if (this.callback.capacity() != 0) {
                CaptureJob poll = this.pending.poll();
                if (poll != null) {
                    // Registering the tracker first sets currentRequest, so any drain call made in
                    // the meantime returns without starting a second job.
                    RequestTracker tracker = new RequestTracker(poll, this);
                    startRequest(tracker);
                    ObjectPair pair = this.callback.createRequests(poll, tracker, tracker.completionFuture());
                    // Both halves of the pair are required; a null in either throws
                    // NullPointerException after the tracker is already registered.
                    CaptureBundle bundle = (CaptureBundle) Objects.requireNonNull((CaptureBundle) pair.first);
                    this.callback.submitRequest((CaptureRequest) Objects.requireNonNull((CaptureRequest) pair.second));
                    tracker.setSubmitFuture(submitCapture(bundle));
                }
            }
        }
    }

    /**
     * Fails if another request is current. Both listener tasks are given this queue and run on the
     * listener executor.
     */
    private void startRequest(RequestTracker tracker) {
        if (!(this.currentRequest == null)) {
            throw new IllegalStateException((String) null);
        }
        this.currentRequest = tracker;
        tracker.completionFuture().addListener((Runnable) new RequestCompletionTask(this), ListenerExecutor.getInstance());
        this.active.add(tracker);
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        }
        tracker.captureFuture.addListener((Runnable) new CaptureCompletionTask(this, tracker), ListenerExecutor.getInstance());
    }

    /**
     * owner.prepare is called before the submit and is matched by owner.finish on success or on a
     * failure that is not aborted. Failures other than CaptureException reach the callback wrapped
     * with code 2.
     */
    private AsyncResult<Void> submitCapture(CaptureBundle bundle) {
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0) == 0) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.owner.prepare();
        AsyncResult<Void> future = this.owner.submitCaptures(bundle.requests);
        AsyncResults.addCallback(future, new ResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                PendingRequestQueue.this.owner.finish();
            }

            @Override
            public final void onFailure(Throwable th) {
                // An aborted bundle skips both the error report and finish.
                if (bundle.status.isAborted()) {
                    return;
                }
                if (th instanceof CaptureException) {
                    PendingRequestQueue.this.callback.notifyError((CaptureException) th);
                } else {
                    PendingRequestQueue.this.callback.notifyError(new CaptureException(2, "Failed to submit capture request", th));
                }
                PendingRequestQueue.this.owner.finish();
            }
        }, MainThreadExecutor.getInstance());
        return future;
    }

    @Override
    public final void onImageClosed(ImageFrame image) {
        // A closed image is treated as a chance to start the next job. Posting to the main-thread
        // executor meets drain's thread check, whatever thread closes the image.
        MainThreadExecutor.getInstance().execute(this::drain);
    }
}
