/*
 * Turns start and stop requests for a WorkToken into runnables handed to the task executor, which
 * apply them to the shared WorkProcessor.
 */
package common

import androidx.work.WorkerParameters

class DefaultWorkLauncher(

        private val processor: WorkProcessor,

        private val taskExecutor: TaskExecutor
) : WorkLauncher {

    override fun startWork(token: WorkToken, runtimeExtras: WorkerParameters.RuntimeExtras?) {
        taskExecutor.execute(StartWorkRunnable(processor, token, runtimeExtras))
    }

    override fun stopWork(token: WorkToken, reason: Int) {
        taskExecutor.execute(StopWorkRunnable(processor, token, false, reason))
    }
}
