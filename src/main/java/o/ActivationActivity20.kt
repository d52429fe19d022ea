/*
 * Routes an RpcException by its integer error code. One code opens an error fragment about a
 * missing phone number, and another shows a two-button dialog. A third goes to the activity's
 * known-error handling, and every other code falls back to UiHelper.handleError. The companion
 * holds a close action that ends the activity's flow and an empty action.
 */
package o

import app.AppDialog
import app.FragmentNavigation
import rpc.RpcErrors
import support.ErrorFragment

import android.app.Activity
import android.content.Context

internal class ActivationActivity20(
    private val activity: ActivationActivity
) : Function1<RpcErrors.RpcException, Unit> {
    override fun invoke(p1: RpcErrors.RpcException): Unit = handle(p1)
fun handle(it: RpcErrors.RpcException) {
        // The code is read through RpcException.callAccessor, with the exception as the single
        // argument, and cast to Int; a non-Int result would throw ClassCastException here.
        val errorCode = RpcErrors.RpcException.callAccessor(arrayOf<Any>(it), 127_032_341, -127_032_341, System.identityHashCode(it)) as Int
        // For example, 22082 passes this test, then fails the next one and reaches the dialog
        // branch. 22296 passes the first two tests and ends in handleKnownError.
        if (errorCode != 22_096) {
            if (errorCode != 22082) {
                if (errorCode != 22296) {
                    UiHelper.handleError(UiHelper.INSTANCE, activity as Activity, it)
                } else {
                    ActivationActivity.handleKnownError(activity)
                }
            } else {
                // OK goes to SimplePositiveButtonListener, while cancel goes to
                // NegativeButtonListener, which receives the activity; the dialog cannot be
                // dismissed any other way.
                val builder = AppDialog.Builder(activity as Context)
                builder.params.title = builder.params.context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.activation_error_title)
                builder.params.message = UiHelper.resolveError(activity, it).message
                val positiveListener = SimplePositiveButtonListener()
                builder.params.positiveText = builder.params.context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.dialog_ok)
                builder.params.positiveListener = positiveListener
                val negativeListener = NegativeButtonListener(activity)
                builder.params.negativeText = builder.params.context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.activation_cancel)
                builder.params.negativeListener = negativeListener
                builder.params.cancelable = false
                builder.create().show()
            }
        } else {
            // The error fragment gets a fixed English title, the missing-phone text, the cancel
            // label and the integer 4, and it is shown without a tag.
            FragmentNavigation.showFragment(activity, hr.telleza.android.jimba.mUCI.sk.R.id.container, ErrorFragment.newInstance((activity as Context), "Missing valid phone number", activity.getString(hr.telleza.android.jimba.mUCI.sk.R.string.activation_missing_phone), activity.getString(hr.telleza.android.jimba.mUCI.sk.R.string.push_settings_cancel), 4, null, null), true, null)
        }
    }

    companion object {
        fun close(activity: ActivationActivity) {
            activity.closeFlow()
        }

        fun noOp() {}
    }
}
