/*
 * Packages a processor.startWork call, with a fixed token and possibly null runtime extras, as a
 * Runnable, so the start happens only when run is called.
 */
package app

import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.StartStopToken as WorkStartToken
import androidx.work.WorkerParameters

class WorkStartRunnable(
    private val processor: WorkProcessor,
    private val token: WorkStartToken,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?,
) : Runnable {

    override fun run() {
        this.processor.startWork(this.token, this.runtimeExtras)
    }
}
