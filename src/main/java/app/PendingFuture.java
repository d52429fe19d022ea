package app;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The future that {@link TaskRunner#run} returns: done once its work has run on the task's executor. */
public final class PendingFuture<V> extends FutureTask<V> {
    PendingFuture(Callable<V> work) {
        super(work);
    }
}
