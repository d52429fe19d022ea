/*
 * On an RpcException it hides the activity's progress indicator, then shows an error dialog with
 * the exception message and a standard OK button whose action does nothing.
 */
package o

import rpc.RpcErrors
import support.showErrorDialog

internal class ActivationActivity24(
    private val activity: ActivationActivity
) : Function1<RpcErrors.RpcException, Unit> {
    override fun invoke(p1: RpcErrors.RpcException): Unit = handle(p1)
fun handle(it: RpcErrors.RpcException) {
        ActivationActivity.hideProgress(activity)
        showErrorDialog(activity, it.message, android.R.string.ok) {}
    }
}
