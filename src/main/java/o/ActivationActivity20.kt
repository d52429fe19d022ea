package o

import app.FragmentNavigation

import android.app.Activity
import android.content.Context

internal class ActivationActivity20(
    private val activity: ActivationActivity
) : Function1<ApiResponse.ApiException, Unit> {
    override fun invoke(p1: ApiResponse.ApiException): Unit = handle(p1)
fun handle(it: ApiResponse.ApiException) {
        // The code is read once and then checked against three known values. Any other value goes
        // to the generic handler.
        val errorCode = ApiResponse.ApiException.dispatch(arrayOf<Any>(it), 127_032_341, -127_032_341, System.identityHashCode(it)) as Int
        // 22096 leads to the error screen labelled "Missing valid phone number".
        if (errorCode != 22_096) {
            // 22082 leads to a two-button dialog. Its negative button is handled by
            // NegativeButtonListener.
            if (errorCode != 22082) {
                // 22296 is handed to handleKnownError.
                if (errorCode != 22296) {
                    UiHelper.handleError(UiHelper.INSTANCE, activity as Activity, it)
                } else {
                    ActivationActivity.handleKnownError(activity)
                }
            } else {
                val builder = onActivityResult.MediaBrowserCompatCustomActionResultReceiver(activity as Context)
                builder.IconCompatParcelizer.getOnBackPressedDispatcher = builder.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver.getText(2131886345)
                builder.IconCompatParcelizer.MediaSessionCompatResultReceiverWrapper = UiHelper.resolveError(activity, it).message
                // The positive button only dismisses. The negative listener is bound to the
                // activity.
                val positiveListener = SimplePositiveButtonListener()
                builder.IconCompatParcelizer.addOnNewIntentListener = builder.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver.getText(2131886581)
                builder.IconCompatParcelizer.addOnPictureInPictureModeChangedListener = positiveListener
                val negativeListener = NegativeButtonListener(activity)
                builder.IconCompatParcelizer.PlaybackStateCompatCustomAction = builder.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver.getText(2131886254)
                builder.IconCompatParcelizer.access001 = negativeListener
                builder.IconCompatParcelizer.write = false
                builder.write().show()
            }
        } else {
            FragmentNavigation.showFragment(activity, hr.telleza.android.jimba.mUCI.sk.R.id.container, ErrorFragment.newInstance((activity as Context), "Missing valid phone number", activity.getString(2131886223), activity.getString(2131886570), 4, null, null), true, null)
        }
    }

    companion object {
        /**
         * Ends the activation flow through the activity.
         */
        fun close(activity: ActivationActivity) {
            activity.closeFlow()
        }

        /**
         * Empty callback, for actions that need no follow-up.
         */
        fun noOp() {}
    }
}
