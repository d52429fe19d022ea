/*
 * Moves a work item into the foreground on a background executor and reports the outcome through a
 * future. setForegroundAsync returns an unfinished future at once. The queued task looks up the
 * work record, rejects it if missing or already finished, asks the starter to start foreground
 * work, and then starts the service with an intent built from the record's id and generation. Any
 * throwable completes the future exceptionally; otherwise it completes with null.
 */
package app

import android.content.Context
import java.util.UUID

class ForegroundServiceUpdater(
    database: androidx.work.impl.WorkDatabase,
    private val progressUpdater: ForegroundStarter,
    private val taskExecutor: BackgroundExecutor
) : ForegroundSetter {
    private val workSpecDao: WorkRecordDao = database.workSpecDao()

    companion object {
        init {
            LogTag.create("WMFgUpdater")
        }
    }

    override fun setForegroundAsync(
        context: Context,
        id: UUID,
        foregroundInfo: ForegroundDetails
    ): ResultFuture<Void> {
        val future: SettableResultFuture<Void> = SettableResultFuture.create()
        taskExecutor.execute(object: Runnable {
            override fun run() {
                try {
                    // If the future was cancelled before the task ran, nothing is looked up or
                    // started, but the future is still set to null below.
                    if (!future.isCancelled) {
                        val workSpecId = id.toString()
                        val workSpec = workSpecDao.getWorkRecord(workSpecId)
                        // Only the three finished states are rejected; any other state continues.
                        if (workSpec == null
                            || workSpec.state == WorkStatus.State.SUCCEEDED
                            || workSpec.state == WorkStatus.State.FAILED
                            || workSpec.state == WorkStatus.State.CANCELLED
                        ) {
                            throw IllegalStateException(
                                "Calls to setForegroundAsync() must complete before a " +
                                        "ListenableWorker signals completion of work by returning an " +
                                        "instance of Result."
                            )
                        }
                        // The starter is called before the intent is built, so a failure while
                        // building or starting the service leaves the starter already called.
                        progressUpdater.startForeground(workSpecId, foregroundInfo)
                        val context = context
                        val intent = ForegroundIntents.createForegroundIntent(
                            context,
                            GenerationalWorkId(workSpec.id, workSpec.generation()),
                            foregroundInfo
                        )
                        context.startService(intent)
                    }
                    future.set(null)
                } catch (throwable: Throwable) {
                    // This also catches the IllegalStateException above, so the caller sees it
                    // through the future and not on the executor thread.
                    future.setException(throwable)
                }

            }
        })
        return future
    }
}
