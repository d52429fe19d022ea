package app;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Runs a step on a task's input, on the executor of the task it is given ({@link TaskStartStep}'s call). */
public final class TaskRunner {
    private TaskRunner() {
    }

    /** A piece of work ({@code input}) and the executor tasks given it as runner run on. */
    public static final class Task {
        /** Runs on the calling thread. */
        public static final Task DEFAULT = new Task(Runnable::run, null);

        final Executor executor;
        public final Callable<?> input;

        public Task(Executor executor, Callable<?> input) {
            this.executor = executor;
            this.input = input;
        }

        /** Calls a task's input and returns its result. */
        static Object access$1900(Callable<?> input) {
            try {
                return input.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs {@code step} on {@code input} on {@code on}'s executor; the future completes with its result. */
    public static <I, O> PendingFuture<O> run(Task on, I input, Function<? super I, ? extends O> step) {
        PendingFuture<O> future = new PendingFuture<>(() -> step.apply(input));
        on.executor.execute(future);
        return future;
    }

    /** A progress dialog that runs {@code task} (a Deferred of an o.Outcome) and hands its value to {@code onResult}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> TaskDialog<T> create(kotlin.jvm.functions.Function0<?> task,
                                           kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onResult) {
        return new TaskDialog<>((kotlin.jvm.functions.Function0) task, (kotlin.jvm.functions.Function1) onResult);
    }
}
