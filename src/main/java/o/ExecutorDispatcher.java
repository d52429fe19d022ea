/*
 * Hands every finished work item straight to SchedulingHelper.handleCompletion along with the
 * executor, scheduler list, callback and work database given at construction.
 */
package o;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements WorkCompletionListener {
    public final List schedulers;
    public final androidx.work.impl.WorkDatabase database;
    public final SchedulingCallback listener;
    public final Executor executor;

    public ExecutorDispatcher(Executor executor, List list, SchedulingCallback listener, androidx.work.impl.WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.listener = listener;
        this.database = workDatabase;
    }

    @Override
    public final void onWorkCompleted(WorkKey key, boolean completed) {
        // The completed flag is not passed on, so success and failure take the same path.
        SchedulingHelper.handleCompletion(this.executor, this.schedulers, this.listener, this.database, key);
    }
}
