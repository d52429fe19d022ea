/*
 * Suspending task that runs the host's initializer and ignores the coroutine scope it is given.
 */
package support

import kotlinx.coroutines.CoroutineScope

internal class HostStartupJob(private val host: AppHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      host.initializer.initialize()
    }
}
