/*
 * Builds the deferred PIN verification request that verifyPin runs, using the controller's session
 * and current transaction id.
 */
package o

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.Deferred

internal class ExecuteRequestLambda(getResult: Boolean, private val controller: AppController, private val pin: String?) : Function0<Deferred<Outcome<ControllerResult<*>>>> {
    private val useCache = false
    override operator fun invoke(): Deferred<Outcome<ControllerResult<*>>> = if (useCache) {
        controller.session().requestAsync(controller.transactionId())
    } else {
        val newSession = controller.session()
        val newTransaction = controller.transactionId()
        // A null pin is sent as PinData.EMPTY, so the request is still made without an entered
        // PIN.
        val verificationData = pin?.let { PinData.valueOf(it) }
            ?: PinData.EMPTY
        newSession.RemoteActionCompatParcelizer(newTransaction, verificationData)
    }
}
