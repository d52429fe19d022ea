package o

import android.content.Context
import android.os.Handler

internal class ActivationActivity13(
    private val activity: ActivationActivity
) : Function1<ApiResponse.ApiException, Unit> {
    override fun invoke(p1: ApiResponse.ApiException): Unit = handle(p1)
fun handle(it: ApiResponse.ApiException) {
        val args = arrayOfNulls<Any>(1)
        args[0] = activity
        ActivationActivity.dispatch(args, 1056924393, -1056924386, System.identityHashCode(activity))
        // The dialog's title comes from a resource and its message from the resolved error. It has
        // one positive button, handled by PositiveButtonListener.
        val builder = onActivityResult.MediaBrowserCompatCustomActionResultReceiver(activity as Context)
        builder.IconCompatParcelizer.getOnBackPressedDispatcher = builder.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver.getText(2131886345)
        builder.IconCompatParcelizer.MediaSessionCompatResultReceiverWrapper = UiHelper.resolveError(activity, it).message
        val positiveListener = PositiveButtonListener(activity)
        builder.IconCompatParcelizer.addOnNewIntentListener = builder.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver.getText(2131886289)
        builder.IconCompatParcelizer.addOnPictureInPictureModeChangedListener = positiveListener
        builder.IconCompatParcelizer.write = false
        builder.write().show()
    }

    companion object {
        /**
         * Clears the code input and refocuses it, so the user can retype the code from the first
         * digit.
         */
        fun onTryAgainClicked(activity: ActivationActivity) {
            Analytics.INSTANCE.trackEvent(activity as Context, "prelogin:activation:app:popup+fallback+phone:cta+try+again", "activation")
            // Does nothing when no VerifyContactDataFragment is attached under that tag.
            val fragment = activity.supportFragmentManager.findFragmentByTag("VerifyContactDataFragment")
            if (fragment is VerifyContactDataFragment) {
                val codeInput = fragment.binding.codeInput
                codeInput.editText?.text?.clear()
                // Each pop shrinks the size to the index just freed. For example, with 3 digits
                // entered, a pop leaves size 2 and clears digitViews[2]. This needs at least as
                // many digit views as entered digits.
                while (!codeInput.enteredDigits.isEmpty()) {
                    codeInput.enteredDigits.pop()
                    codeInput.digitViews[codeInput.enteredDigits.size].setText("")
                }
                val codeInputToFocus = fragment.binding.codeInput
                // Focus is requested 300 ms later. The no-arg Handler needs a Looper on the
                // calling thread.
                Handler().postDelayed({ CodeInputView.requestInputFocus(codeInputToFocus) }, 300L)
            }
        }
    }
}
