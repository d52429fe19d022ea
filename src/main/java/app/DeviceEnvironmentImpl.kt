/*
 * Implements DeviceEnvironment by passing time queries to timeSource and state queries and refresh
 * to deviceState. Only flushFiles leaves the calling thread: it launches fileSource.flush on the
 * given scope and dispatcher and returns at once.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceEnvironmentImpl(
    private val deviceState: DeviceState,
    private val timeSource: TimeSource,
    private val fileSource: FileSource,
    private val scope: CoroutineScope = GlobalScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeviceEnvironment {

	override fun currentTimeMillis(): Long = timeSource.currentTimeMillis()
	
	override fun elapsedRealtime(): Long = timeSource.elapsedRealtime()
	
	override fun isActive(): Boolean = deviceState.isActive()
	
	override fun isReady(): Boolean = deviceState.isReady()

	override fun flushFiles() {
		// Callers get no signal when the flush completes or fails; by default it runs on the IO
		// dispatcher inside GlobalScope.
		scope.launch(dispatcher) {
			fileSource.flush()
		}
	}

	override fun refresh() {
		deviceState.refresh()
	}
    
}
