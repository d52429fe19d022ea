/*
 * Completes PIN verification by handing the result to the controller, after which clearPin reports
 * and empties the entered PIN.
 */
package o

import kotlin.jvm.functions.Function1

internal class ExecuteResultLambda(private val controller: AppController, private val owner: PinEntryDialogFragment<*>) : Function1<ControllerResult<*>, Unit> {
    override operator fun invoke(result: ControllerResult<*>) {
        controller.handleResult(result)
        owner.clearPin()
    }
}
