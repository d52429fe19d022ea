package o;

import android.util.Log;

/** What an executor does with a task its pool turned away (o.ExecutionRejectionHandler): the task is dropped and logged. */
final class ExecutorHelper {
    private ExecutorHelper() {
    }

    static void onTaskRejected() {
        Log.w("ExecutorHelper", "A task was rejected by its executor and dropped");
    }
}
