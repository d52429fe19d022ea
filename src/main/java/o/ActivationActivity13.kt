/*
 * Shows a non-cancelable activation error dialog for an RpcException, with its message resolved by
 * UiHelper and a try-again button wired to PositiveButtonListener. The companion's
 * onTryAgainClicked records a CTA event. If the VerifyContactDataFragment is present, it empties
 * that fragment's code input and refocuses it after a delay.
 */
package o

import android.content.Context
import android.os.Handler
import app.AnalyticsTracker
import app.AppDialog
import rpc.RpcErrors

internal class ActivationActivity13(
    private val activity: ActivationActivity
) : Function1<RpcErrors.RpcException, Unit> {
    override fun invoke(p1: RpcErrors.RpcException): Unit = handle(p1)
fun handle(it: RpcErrors.RpcException) {
        val args = arrayOfNulls<Any>(1)
        args[0] = activity
        ActivationActivity.dispatch(args, 1056924393, -1056924386, System.identityHashCode(activity))
        val builder = AppDialog.Builder(activity as Context)
        builder.params.title = builder.params.context.getText(R.string.activation_error_title)
        builder.params.message = UiHelper.resolveError(activity, it).message
        val positiveListener = PositiveButtonListener(activity)
        builder.params.positiveText = builder.params.context.getText(R.string.activation_try_again)
        builder.params.positiveListener = positiveListener
        // Without cancel, the user can leave the dialog only through the try-again button.
        builder.params.cancelable = false
        builder.create().show()
    }

    companion object {
        fun onTryAgainClicked(activity: ActivationActivity) {
            AnalyticsTracker.tracker.trackCta(activity as Context, "prelogin:activation:app:popup+fallback+phone:cta+try+again", "activation")
            // If the fragment is missing or of another type, nothing happens beyond the tracking
            // call.
            val fragment = activity.supportFragmentManager.findFragmentByTag("VerifyContactDataFragment")
            if (fragment is VerifyContactDataFragment) {
                val codeInput = fragment.binding.codeInput
                codeInput.editText?.text?.clear()
                // Each pop shrinks enteredDigits, so the new size is the index of the digit view
                // just emptied. With three digits entered, views 2, 1 and 0 are blanked in that
                // order, and the loop stops when the stack is empty.
                while (!codeInput.enteredDigits.isEmpty()) {
                    codeInput.enteredDigits.pop()
                    codeInput.digitViews[codeInput.enteredDigits.size].setText("")
                }
                val codeInputToFocus = fragment.binding.codeInput
                // Focus is requested 300 ms later, not at once. Handler() binds to the calling
                // thread's looper, so this must run on a thread that has one, such as the main
                // thread.
                Handler().postDelayed({ CodeInputView.requestInputFocus(codeInputToFocus) }, 300L)
            }
        }
    }
}
