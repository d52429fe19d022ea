/*
 * Records progress for a work spec on a TaskRunner and returns a future at once. The background
 * task looks up the spec in the work database and stores a ProgressRecord only while the spec is
 * RUNNING. It then completes the future with null, or with the exception if any step fails.
 */
package o

import java.util.UUID

class WorkerFutureLauncher(private val workDatabase: androidx.work.impl.WorkDatabase, private val taskExecutor: TaskRunner) : ProgressUpdateHandler {
    override fun updateProgress(
        workSpecId: UUID,
        progress: ProgressData
    ): ResultFuture<Void?> {
        val future: SettableResult<Void?> = SettableResult.create()
        taskExecutor.execute(Runnable {
            val workSpecIdStr = workSpecId.toString()
            WorkLogger.get()
            TAG
            workDatabase.write()
            try {
                val spec = workDatabase.access001().getWorkSpec(workSpecIdStr)
                    ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                if (spec.state === WorkStatus.State.RUNNING) {
                    val foregroundData = ProgressRecord(workSpecIdStr, progress)
                    workDatabase.MediaSessionCompatQueueItem().insert(foregroundData)
                } else {
                    WorkLogger.get()
                    TAG
                }
                future.set(null)
                workDatabase.MediaBrowserCompatCustomActionResultReceiver.writableDatabase().setTransactionSuccessful()
            } catch (throwable: Throwable) {
                WorkLogger.get()
                TAG
                future.setException(throwable)
            } finally {
                // Runs on every path, after success and failure alike.
                workDatabase.MediaDescriptionCompat()
            }
        })
        return future
    }

    companion object {
        private val TAG = WorkLogger.tag("WorkProgressUpdater")
    }
}
