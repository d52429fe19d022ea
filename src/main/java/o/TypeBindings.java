/*
 * Static helpers over SimpleType tasks: whenAll combines many tasks into one, call runs a Callable
 * on an executor, and the two await methods block a worker thread until a task ends. Combining and
 * waiting both register one listener for success, failure and cancellation on the same executor,
 * and the await methods then read the outcome back through getResult.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypeBindings {
    public static SimpleType<Void> whenAll(Collection<? extends SimpleType<?>> collection) {
        // A null or empty collection yields a task already completed with a null result, so
        // callers never wait on nothing.
        if (collection == null || collection.isEmpty()) {
            CompletableTask completed = new CompletableTask();
            completed.setResult((Object) null);
            return completed;
        }
        // Every element is checked before any listener is added, so a null element fails fast
        // without leaving some tasks registered.
        for (SimpleType<?> simpleType : collection) {
            if (simpleType == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        CompletableTask combined = new CompletableTask();
        // The listener receives the task count and the combined task, and every task reports to it
        // however that task ends.
        WhenAllListener listener = new WhenAllListener(collection.size(), combined);
        for (SimpleType<?> task : collection) {
            task.addOnSuccessListener(createIfNeeded.IconCompatParcelizer, listener);
            task.addOnFailureListener(createIfNeeded.IconCompatParcelizer, listener);
            task.addOnCanceledListener(createIfNeeded.IconCompatParcelizer, listener);
        }
        return combined;
    }

    /**
     * Expects a completed task. Success gives its result, cancellation becomes
     * CancellationException, and any other end becomes ExecutionException wrapping the task's
     * exception.
     */
    private static Object getResult(SimpleType simpleType) throws ExecutionException {
        if (simpleType.isSuccessful()) {
            return simpleType.getResult();
        }
        if (simpleType.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(simpleType.getException());
    }

    public static <TResult> TResult await(SimpleType<TResult> simpleType) throws InterruptedException, ExecutionException {
        // Blocking the main thread would freeze the UI, so this check runs first, even before the
        // null check.
        if (ThreadChecker.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Initializer.ensureReady();
        if (simpleType != null) {
            // A task that has already finished is read at once, with no listener or latch.
            if (simpleType.isComplete()) {
                return (TResult) getResult(simpleType);
            }
            TypeBase typeBase = new TypeBase((AccessMarker) null);
            simpleType.addOnSuccessListener(createIfNeeded.IconCompatParcelizer, typeBase);
            simpleType.addOnFailureListener(createIfNeeded.IconCompatParcelizer, typeBase);
            simpleType.addOnCanceledListener(createIfNeeded.IconCompatParcelizer, typeBase);
            // Blocks until any of the three listeners fires, then getResult turns that outcome
            // into a return value or an exception.
            typeBase.await();
            return (TResult) getResult(simpleType);
        }
        throw new NullPointerException("Task must not be null");
    }

    @Deprecated
    public static <TResult> SimpleType<TResult> call(Executor executor, Callable<TResult> callable) {
        // Only the executor is null-checked; the Callable goes to CallableRunnable unchecked, and
        // the task is returned as soon as execute returns.
        if (executor != null) {
            CompletableTask task = new CompletableTask();
            executor.execute(new CallableRunnable(task, callable));
            return task;
        }
        throw new NullPointerException("Executor must not be null");
    }

    public static <TResult> TResult await(SimpleType<TResult> simpleType, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (ThreadChecker.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Initializer.ensureReady();
        if (simpleType == null) {
            throw new NullPointerException("Task must not be null");
        } else if (timeUnit != null) {
            if (simpleType.isComplete()) {
                return (TResult) getResult(simpleType);
            }
            TypeBase typeBase = new TypeBase((AccessMarker) null);
            simpleType.addOnSuccessListener(createIfNeeded.IconCompatParcelizer, typeBase);
            simpleType.addOnFailureListener(createIfNeeded.IconCompatParcelizer, typeBase);
            simpleType.addOnCanceledListener(createIfNeeded.IconCompatParcelizer, typeBase);
            // A false return means the timeout elapsed first, which becomes TimeoutException; the
            // listeners stay registered on the task.
            if (typeBase.await(timeout, timeUnit)) {
                return (TResult) getResult(simpleType);
            }
            throw new TimeoutException("Timed out waiting for Task");
        } else {
            throw new NullPointerException("TimeUnit must not be null");
        }
    }
}
