/*
 * Helpers that queue work and keep schedulers in step with the work database. enqueueWork wraps
 * its arguments in an EnqueueRunnable and appends it to the queue's runnable list without running
 * it. onWorkExecuted cancels the executed id in each scheduler and then calls updateDependents on
 * the given executor. updateDependents stamps enqueue times and gathers ids in one transaction,
 * then hands them to schedulers split by isEnqueued. createScheduler builds a SystemJobScheduler
 * and enables SystemJobService.
 */
package o

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import java.util.concurrent.Executor

private val schedulersTag: String = Logger.tag("Schedulers")

fun enqueueWork(
    schedulers: List<WorkItem>,
    workQueue: WorkQueue,
    workSerialExecutor: Executor,
    workDatabase: WorkDatabase,
    workIdentity: WorkIdentity
) {
    val runnable = EnqueueRunnable(
        workSerialExecutor,
        schedulers,
        workIdentity,
        workDatabase
    )
    // Holds workQueue.lock while appending, so concurrent enqueues do not interleave on the list.
    synchronized(workQueue.lock) {
        workQueue.runnables.add(runnable)
    }
}

internal fun onWorkExecuted(
    executor: Executor,
    schedulers: List<WorkItem>,
    workIdentity: WorkIdentity,
    workDatabase: WorkDatabase,
    executedWork: ExecutedWork
) {
    // Cancellation and the dependent update both run on the executor, cancellation first, rather
    // than on the calling thread.
    executor.execute {
        for (scheduler in schedulers) {
            scheduler.cancel(executedWork.workSpecId())
        }
        updateDependents(workIdentity, workDatabase, schedulers)
    }
}

fun updateDependents(
    workIdentity: WorkIdentity,
    workDatabase: WorkDatabase,
    schedulers: List<WorkItem>?
) {
    // A null or empty scheduler list returns before the database is touched.
    if (schedulers == null || schedulers.isEmpty()) {
        return
    }
    val workSpecDao: WorkSpecDao = workDatabase.workSpecDao()
    // If any step throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // back the enqueue-time writes.
    workDatabase.beginTransaction()
    val prerequisitesRemoved: MutableList<WorkSpecId>
    val inactiveWorkSpecs: List<WorkSpecId>
    try {
        val activeWorkIds = workSpecDao.getAllWorkSpecIds()
        setEnqueueTimes(
            workSpecDao, workIdentity.clock, activeWorkIds
        )
        prerequisitesRemoved =
            workSpecDao.getDependentIds(workIdentity.getName())
        setEnqueueTimes(
            workSpecDao, workIdentity.clock, prerequisitesRemoved
        )
        // The dependents list is extended in place with the active ids, so dependents [a] and
        // active [b, c] give [a, b, c]; duplicates are kept.
        prerequisitesRemoved.addAll(activeWorkIds)
        inactiveWorkSpecs = workSpecDao.getUnenqueuedIds()
        workDatabase.setTransactionSuccessful()
    } finally {
        workDatabase.endTransaction()
    }
    // the combined ids go to every scheduler that reports isEnqueued
    if (prerequisitesRemoved.size > 0) {
        val prerequisitesArray: Array<WorkSpecId> = prerequisitesRemoved.toTypedArray<WorkSpecId>()
        for (scheduler in schedulers) {
            if (scheduler.isEnqueued) {
                scheduler.addToDependents(*prerequisitesArray)
            }
        }
    }
    // the unenqueued ids go to the remaining schedulers
    if (inactiveWorkSpecs.size > 0) {
        val inactiveWorkSpecArray: Array<WorkSpecId> = inactiveWorkSpecs.toTypedArray<WorkSpecId>()
        for (scheduler in schedulers) {
            if (!scheduler.isEnqueued) {
                scheduler.addToDependents(*inactiveWorkSpecArray)
            }
        }
    }
}

internal fun createScheduler(
    context: Context,
    workDatabase: WorkDatabase,
    identity: WorkIdentity
): WorkItem {
    val scheduler = SystemJobScheduler(context, workDatabase, identity)
    ComponentHelper.setComponentEnabled(context, SystemJobService::class.java, true)
    Logger.get()
    return scheduler
}

private fun setEnqueueTimes(
    workSpecDao: WorkSpecDao,
    clock: Clock,
    workSpecIds: List<WorkSpecId>
) {
    // An empty list skips the clock read; otherwise every id gets the same timestamp.
    if (workSpecIds.size > 0) {
        val currentTimeMillis = clock.currentTimeMillis()
        for (id in workSpecIds) {
            workSpecDao.setLastEnqueueTime(id.id, currentTimeMillis)
        }
    }
}
