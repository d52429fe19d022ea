/*
 * Handles an RpcException by first passing the activity to ActivationActivity.dispatch and then
 * letting UiHelper.handleError present the error for that activity.
 */
package o

import android.app.Activity
import rpc.RpcErrors

internal class ActivationActivity12(
    private val activity: ActivationActivity
) : Function1<RpcErrors.RpcException, Unit> {
    override fun invoke(p1: RpcErrors.RpcException): Unit = handle(p1)
fun handle(it: RpcErrors.RpcException) {
        val args = arrayOfNulls<Any>(1)
        args[0] = activity
        // The activity is the only element of the argument array; the integers are fixed apart
        // from the activity's identity hash.
        ActivationActivity.dispatch(args, 1056924393, -1056924386, System.identityHashCode(activity))
        UiHelper.handleError(UiHelper.INSTANCE, activity as Activity, it)
    }
}
