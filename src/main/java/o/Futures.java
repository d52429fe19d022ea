/*
 * Static helpers for NotifyingFuture that build already-completed futures, chain mapping steps
 * through ChainedFuture, and combine lists of futures. They also route a future's outcome to a
 * ResultCallback or a FutureAdapter completer. Callbacks are attached with addListener and run on
 * the given executor. CallbackListener reads the outcome with getDone, which throws if the future
 * is not done, so it must only run after completion. The completer form of addCallback can link
 * the result future back to the input. nonCancellationPropagating uses that path without the link.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class Futures {
    /**
     * Returns its argument unchanged. This one shared instance is cast to whatever types a caller
     * needs when the completer should receive the input's own value.
     */
    private static final Mapper<?, ?> IDENTITY_FUNCTION = new Mapper<Object, Object>() {
        @Override // o.Mapper
        public final Object apply(Object input) {
            return input;
        }
    };

    /**
     * When run, passes the future's outcome to either onSuccess or onFailure of the callback.
     */
    static final class CallbackListener<V> implements Runnable {
        final ResultCallback<? super V> callback;
        final Future<V> future;

        CallbackListener(Future<V> future, ResultCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            V value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // Reports the underlying cause when there is one, and falls back to the
                // ExecutionException itself when getCause is null.
                Throwable cause = e.getCause();
                if (cause == null) {
                    this.callback.onFailure(e);
                } else {
                    this.callback.onFailure(cause);
                }
                return;
            } catch (RuntimeException | Error error) {
                this.callback.onFailure(error);
                return;
            }
            // Sits outside the try, so an exception thrown by onSuccess propagates to the caller
            // instead of being reported to onFailure.
            this.callback.onSuccess(value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getSimpleName());
            sb.append(",");
            sb.append(this.callback);
            return sb.toString();
        }
    }

    /**
     * A null value reuses the shared NULL_RESULT instance; any other value gets a new Success.
     */
    public static <V> NotifyingFuture<V> immediateFuture(V value) {
        if (value == null) {
            return (NotifyingFuture<V>) CompletedFuture.Success.NULL_RESULT;
        }
        return new CompletedFuture.Success<>(value);
    }

    public static <V> NotifyingFuture<V> immediateFailedFuture(Throwable throwable) {
        return new CompletedFuture.Failure<>(throwable);
    }

    public static <V> ScheduledFuture<V> immediateFailedScheduledFuture(Throwable throwable) {
        return new CompletedFuture.ScheduledFailure<>(throwable);
    }

    /**
     * The same ChainedFuture is registered as a listener of input on executor and also returned to
     * the caller.
     */
    public static <I, O> NotifyingFuture<O> transform(NotifyingFuture<I> input, AsyncMapper<? super I, ? extends O> function, Executor executor) {
        final ChainedFuture<I, O> chainedFuture = new ChainedFuture<>(function, input);
        input.addListener(chainedFuture, executor);
        return chainedFuture;
    }

    /**
     * Wraps the plain Mapper in an AsyncMapper that returns an immediate future of the mapped
     * value, then chains exactly as transform does.
     */
    public static <I, O> NotifyingFuture<O> transformAsync(NotifyingFuture<I> input, final Mapper<? super I, ? extends O> function, Executor executor) {
        AsyncMapper asyncFunction = new AsyncMapper<I, O>() {
            @Override // o.AsyncMapper
            public final NotifyingFuture<O> apply(I value) {
                return Futures.immediateFuture(function.apply(value));
            }
        };
        final ChainedFuture<I, O> chainedFuture = new ChainedFuture<>(asyncFunction, input);
        input.addListener(chainedFuture, executor);
        return chainedFuture;
    }

    /**
     * Feeds input's value unchanged into completer on the direct executor, with the cancellation
     * link enabled.
     */
    public static <V> void addCallback(final NotifyingFuture<V> input, final FutureAdapter.Completer<V> completer) {
        addCallback(true, input, (Mapper<? super V, ? extends V>) IDENTITY_FUNCTION, completer, ExecutorUtils.directExecutor());
    }

    /**
     * Passes input's value through function into completer.set. A throw from function, or a
     * failure of input, goes to completer.setException instead.
     */
    private static <I, O> void addCallback(final boolean propagateCancellation, final NotifyingFuture<I> input, final Mapper<? super I, ? extends O> function, final FutureAdapter.Completer<O> completer, Executor executor) {
        final ResultCallback<I> callback = new ResultCallback<I>() {
            @Override // o.ResultCallback
            public final void onSuccess(I value) {
                try {
                    // Catching Throwable keeps a throwing function from escaping the listener, and
                    // the completer receives the exception instead.
                    completer.set(function.apply(value));
                } catch (Throwable throwable) {
                    completer.setException(throwable);
                }
            }

            @Override // o.ResultCallback
            public final void onFailure(Throwable throwable) {
                completer.setException(throwable);
            }
        };
        input.addListener(new CallbackListener<>(input, callback), executor);
        if (propagateCancellation) {
            // cancelling the completer's future also cancels the input
            Runnable runnable = new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // This listener fires on every completion of the result future, not only on
                    // cancellation. By the Future contract, cancel has no effect once input is
                    // already done.
                    input.cancel(true);
                }
            };
            Executor directExecutor = ExecutorUtils.directExecutor();
            NotifyingFuture<?> resultFuture = completer.future;
            // When the completer has no future there is nothing to listen on, so no link is made.
            if (resultFuture != null) {
                resultFuture.addListener(runnable, directExecutor);
            }
        }
    }

    /**
     * An input that is already done is returned as is. Otherwise a new future mirrors input's
     * outcome, but with propagateCancellation set to false, so cancelling that future leaves input
     * alone.
     */
    public static <V> NotifyingFuture<V> nonCancellationPropagating(final NotifyingFuture<V> input) {
        if (input.isDone()) {
            return input;
        }
        return FutureAdapter.getFuture(completer -> {
            Futures.addCallback(false, input, (Mapper<? super V, ? extends V>) Futures.IDENTITY_FUNCTION, completer, ExecutorUtils.directExecutor());
            // The lambda's return value, nonCancellationPropagating[ followed by input's toString
            // and a closing bracket, is passed back to FutureAdapter.getFuture.
            StringBuilder sb = new StringBuilder("nonCancellationPropagating[");
            sb.append(input);
            sb.append("]");
            return sb.toString();
        });
    }

    /**
     * The collection is copied into a new ArrayList. The boolean passed to CombinedListFuture is
     * the only difference between allAsList (false) and successfulAsList (true).
     */
    public static <V> NotifyingFuture<List<V>> allAsList(Collection<? extends NotifyingFuture<? extends V>> collection) {
        return new CombinedListFuture(new ArrayList(collection), false, ExecutorUtils.directExecutor());
    }

    public static <V> NotifyingFuture<List<V>> successfulAsList(Collection<? extends NotifyingFuture<? extends V>> collection) {
        return new CombinedListFuture(new ArrayList(collection), true, ExecutorUtils.directExecutor());
    }

    /**
     * Public form with a caller-chosen executor and a plain ResultCallback; it adds no
     * cancellation link.
     */
    public static <V> void addCallback(NotifyingFuture<V> input, ResultCallback<? super V> callback, Executor executor) {
        input.addListener(new CallbackListener<>(input, callback), executor);
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        boolean isDone = future.isDone();
        // The message is built on every call, even when the future is done and the message is
        // never used.
        String description = String.valueOf(future);
        StringBuilder sb = new StringBuilder(description.length() + 37);
        sb.append("Future was expected to be done, ");
        sb.append(description);
        // An unfinished future raises IllegalStateException, not ExecutionException, with the
        // future's toString at the end of the message.
        if (!isDone) {
            throw new IllegalStateException(sb.toString());
        }
        // The future is done, so get will not block. getUninterruptibly still guards against an
        // interrupt making the call fail.
        return getUninterruptibly(future);
    }

    /**
     * Blocks until the future completes and ignores interrupts while waiting. It restores the
     * thread's interrupt flag before returning or throwing, so an interrupt is delayed but not
     * lost.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                V value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException e) {
                // The flag was cleared when InterruptedException was thrown, so it is remembered
                // here and get is retried.
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Rethrows ExecutionException, CancellationException or any other throwable
                // unchanged. Precise rethrow lets this compile with only ExecutionException
                // declared.
                throw throwable;
            }
        }
    }
}
