/*
 * Gets the installation id during application setup and stores it on success or logs the error on
 * failure. A cached id is wrapped straight into a task; otherwise a fetch is queued on the
 * source's executor and the task from its reference is used.
 */
package app

import android.content.Context

object InstallationIdUpdater {
    @JvmStatic
    fun MainApplication.initialize() {
        val source = InstallationIdSource.read()
        // Uses the cached id when present, otherwise fetches it on the source's executor.
        val idTask = source.cachedId
            ?.write()
            ?: run {
                val reference = TaskReference<InstallationIdTask>()
                source.executor.execute(InstallationIdFetch(source, reference))
                reference.value
            }
        // On success the id is stored with the application as Context, and on failure only a
        // non-null exception is logged.
        idTask.addOnCompleteListener { task ->
            if (task.read()) {
                val installationId = task.result()
                InstallationIdStore.read(this as Context, installationId)
            } else {
                task.exception()
                val exception = task.exception()
                if (exception != null) {
                    ErrorLogger.read(exception)
                }
            }
        }
    }
}
