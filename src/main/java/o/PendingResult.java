/*
 * Holds one result that arrives asynchronously and hands it out exactly once. setResult, or
 * setFailure through the subclass's createFailedResult, stores the result under lock. storeResult
 * then opens the one-shot latch that isReady reads, either posts the result to a registered
 * callback through a main-looper ResultHandler or keeps it, and tells each waiter the status.
 * consumeResult gives the result away and clears it, so a second consumption fails. A result
 * arriving after a failure or cancellation is released instead of stored.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResult<R extends Result> extends PendingResultBase<R> {
    private ResultReleaser resultReleaser = null;
    private final Object lock = new Object();
    /**
     * Counts down once, when a result is stored; a count of zero is what isReady means.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
    private ResultCallback callback = null;
    private final AtomicReference<ClientHolder> clientRef = new AtomicReference<ClientHolder>();
    private R result = null;
    private boolean hasListener = false;
    protected final ResultHandler handler = new ResultHandler<R>(Looper.getMainLooper());
    protected final WeakReference weakRef = new WeakReference<>(null);
    static final ThreadLocal threadFlag = new ThreadLocalFlag();
    private volatile boolean resultConsumed = false;
    private com.google.android.gms.common.api.Status status;
    private boolean resultSetByStatus = false;
    private boolean isCancelled = false;
    private ResultHolder holder;

    @Deprecated
    PendingResult() {
    }

    /**
     * Only Releasable results are released; a RuntimeException from release is logged as a warning
     * and swallowed.
     */
    public static void release(Result result) {
        if(result instanceof Releasable) {
            try {
                ((Releasable)result).release();
            } catch(RuntimeException e) {
                Log.w("BasePendingResult", "Unable to release ".concat(String.valueOf(result)), ((Throwable)e));
            }
        }
    }

    /**
     * Callers hold lock. The latch must count down before the callback branch, because
     * consumeResult requires isReady to be true.
     */
    private final void storeResult(R newResult) {
        this.result = newResult;
        this.status = this.result.getStatus();
        this.holder = null;
        this.latch.countDown();
        if(this.isCancelled) {
            this.callback = null;
        }
        else if(this.callback == null) {
            // With no callback, a Releasable result gets a ResultReleaser kept in resultReleaser.
            if(this.result instanceof Releasable) {
                this.resultReleaser = new ResultReleaser(this, null);
            }
        }
        else {
            // A pending message 2 would trigger setFailure, so it is removed before the result is
            // posted as message 1.
            handler.removeMessages(2);
            ResultHandler handler = this.handler;
            ResultCallback resultCallback = this.callback;
            Result result = this.consumeResult();
            handler.sendResultMessage(resultCallback, result);
        }

        for(Waiter waiter : this.waiters) {
            waiter.notifyResult(this.status);
        }

        this.waiters.clear();
    }

    private final Result consumeResult() {
        Result result;
        // Re-entering lock from storeResult is allowed because Java monitors are reentrant. A
        // second call fails the resultConsumed check.
        synchronized(this.lock) {
            Preconditions.checkState(!this.resultConsumed, "Result has already been consumed.");
            Preconditions.checkState(this.isReady(), "Result is not ready.");
            result = this.result;
            this.result = null;
            this.callback = null;
            this.resultConsumed = true;
        }

        // getAndSet ensures that only the first caller removes this from the client's
        // pendingResults.
        ClientHolder holder = clientRef.getAndSet(null);
        if(holder != null) {
            holder.client.pendingResults.remove(this);
        }
        return Preconditions.checkNotNull(result);
    }

    @Deprecated
    public final void setFailure(com.google.android.gms.common.api.Status failureStatus) {
        synchronized(this.lock) {
            // Once a result is ready this does nothing. Otherwise, the flag makes any later
            // setResult release its result.
            if(!this.isReady()) {
                this.setResult(this.createFailedResult(failureStatus));
                this.resultSetByStatus = true;
                return;
            }

            return;
        }
    }

    public final void setResult(R result) {
        synchronized(this.lock) {
            // A late result after a failure or cancellation is released and dropped, not treated
            // as an error.
            if(this.resultSetByStatus || this.isCancelled) {
                release(result);
                return;
            }

            isReady();
            Preconditions.checkState(!this.isReady(), "Results have already been set");
            Preconditions.checkState(!this.resultConsumed, "Result has already been consumed");
            this.storeResult(result);
        }
    }

    public final boolean isReady() {
        return this.latch.getCount() == 0L;
    }

    /**
     * Reads the field without locking or consuming it; the value is null before a result arrives
     * and after it is consumed.
     */
    static Result peekResult(PendingResult pendingResult) {
        return pendingResult.result;
    }

    protected abstract R createFailedResult(com.google.android.gms.common.api.Status failureStatus);

    public final static class ResultHandler<R extends Result> extends BaseHandler {
        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        public ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // Message 1 carries a (callback, result) pair; message 2 carries a PendingResult to
            // fail with Status.read.
            switch(message.what) {
                case 1: {
                    Pair pair = (Pair)message.obj;
                    ResultCallback callback = (ResultCallback)pair.first;
                    Result result = (Result)pair.second;
                    try {
                        callback.onResult(result);
                    } catch(RuntimeException e) {
                        PendingResult.release(result);
                        throw e;
                    }
                    return;
                }
                case 2: {
                    ((PendingResult)message.obj).setFailure(com.google.android.gms.common.api.Status.read);
                    return;
                }
                default: {
                    Log.wtf("BasePendingResult", new StringBuilder("Don't know how to handle message: ").append(message.what).toString(), new Exception());
                    return;
                }
            }
        }

        public final void sendResultMessage(ResultCallback callback, Result result) {
            if(callback == null) {
                throw new NullPointerException("null reference");
            }
            this.sendMessage(this.obtainMessage(1, new Pair(callback, result)));
        }
    }
}
