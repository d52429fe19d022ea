package app

/**
 * Work handed to the activity that runs it.
 */
object PendingTasks {
    interface Executor {
        fun executeTask(task: PendingTask)
    }
}
